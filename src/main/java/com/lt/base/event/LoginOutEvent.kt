/*
 * Immutable value holding a nullable result string, defaulting to "0", and a message.
 */
package com.lt.base.event

import com.lt.base.bean.BaseDto

data class LoginOutEvent(
    val result: String? = "0",
    val msg: String? = ""
) : BaseDto()
