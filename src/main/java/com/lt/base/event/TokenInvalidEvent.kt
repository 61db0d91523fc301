/*
 * Mutable value holding a nullable integer result, defaulting to 0, and a message.
 */
package com.lt.base.event

import com.lt.base.bean.BaseDto

data class TokenInvalidEvent(
    var result: Int? = 0,
    var msg: String? = ""
) : BaseDto()
