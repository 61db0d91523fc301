/*
 * Holds an SMS key and an expiry string, both null by default.
 */
package com.lt.base.bean.account

import com.lt.base.bean.BaseDto

data class LoginCodeDto(var sms_key: String? = null, var expired_at: String? = null) : BaseDto()
