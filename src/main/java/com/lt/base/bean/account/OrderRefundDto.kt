/*
 * Refund amount and time, nested as the refund field of OrderPayDto.
 */
package com.lt.base.bean.account

import com.lt.base.bean.BaseDto

data class OrderRefundDto(
        var refund_amount: Double? = 0.0,
        var refunded_time: String? = ""
) : BaseDto()
