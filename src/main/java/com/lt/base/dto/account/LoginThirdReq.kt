/*
 * Request for a login with a mobile number, SMS code and optional third-party ids; only type is
 * non-null.
 */
package com.lt.base.dto.account

import com.lt.base.bean.BaseDto

data class LoginThirdReq(
    var mobile:String?,
    var type:String,
    var sms_key:String?,
    var sms_code:String?,//验证码
    var from:String?="",
    var openid:String?="",
    var unionid:String?=""):BaseDto()
