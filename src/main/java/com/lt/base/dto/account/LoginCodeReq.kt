/*
 * Mutable request extending BaseDto pairing a mobile and non-null type with sms_key and sms_code,
 * none defaulted.
 */
package com.lt.base.dto.account

import com.lt.base.bean.BaseDto

data class LoginCodeReq(
    var mobile: String?,
    var type: String,
    var sms_key: String?,
    var sms_code: String?
) : BaseDto()
