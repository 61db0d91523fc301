/*
 * Holds payStatus and payResult, where payResult starts at -1 rather than 0.
 */
package com.lt.base.bean

data class PayEventDto(
        var payStatus: String? = "",
        var payResult: Int? = -1
) : BaseDto()
