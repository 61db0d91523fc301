/*
 * Mutable request extending BaseDto with mobile and non-null type; password defaults to an empty
 * string.
 */
package com.lt.base.dto.account

import com.lt.base.bean.BaseDto

data class LoginPassReq(
    var mobile: String?,
    var type: String,
    var password: String? = ""
) : BaseDto()
