package com.lt.base.dto.account

import com.lt.base.bean.BaseDto

/**
 * @desc    : 支付
 */
data class RechargeReq(
    var amount: Double? = 0.00
) : BaseDto()
