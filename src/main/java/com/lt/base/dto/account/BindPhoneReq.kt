/*
 * Mutable request extending BaseDto whose mobile, sms_key and sms_code must all be passed, though
 * each may be null.
 */
package com.lt.base.dto.account

import com.lt.base.bean.BaseDto

data class BindPhoneReq(
    var mobile: String?,
    var sms_key: String?,
    var sms_code: String?
) : BaseDto()
