/*
 * Immutable value pairing a nullable type string, defaulting to "0", with an order number.
 */
package com.lt.base.event

import com.lt.base.bean.BaseDto

data class DelayedOrderEvent(
    val type: String? = "0",
    val orderNo: String? = ""
) : BaseDto()
