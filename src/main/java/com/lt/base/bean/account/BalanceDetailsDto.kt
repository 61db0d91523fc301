package com.lt.base.bean.account

import com.lt.base.bean.BaseDto

/**
 * @Description: 余额明细返回数据
 */
data class BalanceDetailsDto(
    var items: MutableList<BalanceRecordDto>? = null,
    var balance: Double? = 0.0, //账户余额
    var use: Double? = 0.0,//本月用车
    var income: Double? = 0.0,//本月充值
) : BaseDto()
