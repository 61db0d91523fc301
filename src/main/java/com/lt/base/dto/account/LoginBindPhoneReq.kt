package com.lt.base.dto.account

import com.lt.base.bean.BaseDto

/**
 * Mutable request extending BaseDto; type is required and non-null, and from, openid and unionid
 * default to empty strings when omitted.
 */
data class LoginBindPhoneReq(
    var mobile: String?,
    var type: String,
    var sms_key: String?,
    var sms_code: String?,
    var from: String? = "",
    var openid: String? = "",
    var unionid: String? = ""
):BaseDto()
