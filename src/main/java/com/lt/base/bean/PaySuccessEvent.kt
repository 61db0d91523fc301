/*
 * Holds payResult and payMsg, defaulting to 0 and an empty string.
 */
package com.lt.base.bean

data class PaySuccessEvent(
        var payResult: Int? = 0,
        var payMsg: String? = ""
) : BaseDto()
