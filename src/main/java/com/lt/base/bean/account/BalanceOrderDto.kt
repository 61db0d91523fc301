package com.lt.base.bean.account

import com.lt.base.bean.BaseDto

/**
 * @Description: 余额 或 显示线下缴费返回数据
 */
data class BalanceOrderDto(
    var order_id: Int? = -1,
    var order_no: String? = "",
    var paid_no: String? = "",
    var type: String? = "",
    var body: String? = "",
    var amount: Double? = 0.0,
    var has_paid: Boolean? = false,
    var fees: Int? = 0, //服务费
    var stop_time: String? = "",//应离场时间
    var car_in_time: String? = "",
    var car_out_time: String? = "",
    var expired: Long? = 0L,//缴费过期时间
) : BaseDto()
