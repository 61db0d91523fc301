/*
 * Subscription details for an order, each field defaulting to zero or empty, so a no-argument
 * instance is valid.
 */
package com.lt.base.bean.account

import com.lt.base.bean.BaseDto

data class OrderSubscribeDto(
        var subscribe_time: Int? = 0,
        var subscribe_amount: Double? = 0.0,
        var subscribed_at: String? = "",
        var subscribe_unit: Int? = 0,
        var subscribe_unit_amount: Double? = 0.0
) : BaseDto()
