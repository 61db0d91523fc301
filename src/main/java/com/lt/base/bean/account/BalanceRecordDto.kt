package com.lt.base.bean.account

import com.lt.base.bean.BaseDto

/**
 * 余额流水
 */

data class BalanceRecordDto(
    //记录id
    var record_id: Int? = 0,
    //订单号
    var order_no: String? = "",
    //金额
    var amount: Double? = 0.0,
    //交易类型
    var trade_type: Int? = 0,
    //内容
    var body: String? = "",
    //手续费
    var fee: Double? = 0.0,
    //网关
    var gateway: String? = "",
    //网关别名
    var gateway_rename: String? = "",
    //消费类型
    var type: String? = "",
    //状态
    var status: Int? = 0,
    //添加时间
    var add_time: String? = ""
) : BaseDto()
