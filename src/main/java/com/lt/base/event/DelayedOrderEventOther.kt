/*
 * Has the same fields and defaults as DelayedOrderEvent but is a separate type.
 */
package com.lt.base.event

import com.lt.base.bean.BaseDto

data class DelayedOrderEventOther(
    val type: String? = "0",
    val orderNo: String? = ""
) : BaseDto()
