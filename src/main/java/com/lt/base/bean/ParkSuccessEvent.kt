/*
 * Holds subResult and subMsg, defaulting to 0 and an empty string.
 */
package com.lt.base.bean

data class ParkSuccessEvent(
        var subResult: Int? = 0,
        var subMsg: String? = ""

) : BaseDto()
