package com.lt.base.bean.recommend

import com.lt.base.bean.BaseDto

/**
 * expired holds remaining seconds as a Long and defaults to 0 when absent.
 */
data class DelayedOrderDto(
    var order_no: String? = "",//	string	延时订单号
    var expired: Long? = 0L,//	integer	剩下的过期时间(秒）
    var notice: String? = "",//	string	延时订单备注

) : BaseDto()
