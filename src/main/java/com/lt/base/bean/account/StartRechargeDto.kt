package com.lt.base.bean.account

import com.lt.base.bean.BaseDto

/**
 * Fields default to 0.0 and "" yet stay nullable, so null-check both.
 */
data class StartRechargeDto(
    var amount: Double? = 0.0,           //充值金额	number
    var order_no: String? = ""           //订单号	string
) : BaseDto()
