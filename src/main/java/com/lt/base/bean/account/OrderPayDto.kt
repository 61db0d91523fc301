/*
 * Holds an order's payment state in mutable nullable fields whose non-null defaults read as
 * unpaid, unrefunded and zero.
 */
package com.lt.base.bean.account

import com.lt.base.bean.BaseDto

/**
 * Refund starts null until refund details are present; subscribe_amount sits beside the order
 * total.
 */
data class OrderPayDto(
        var subscribe_amount: Double? = 0.0,
        var amount: Double? = 0.0,//订单总额
        var paid_no: String? = "",//支付流水号
        var coupon_amount: Double? = 0.0,//优惠券
        var paid_amount: Double? = 0.0,//实付金额
        var has_paid: Boolean? = false,//是否已支付
        var has_refund: Boolean? = false,//是否已退款
        var refund: OrderRefundDto? = null,//退款信息
        var expired: Long? = 0,
        var paid_gateway: String? = "",//支付网关
        var paid_gateway_name: String? = "",//支付网关名字
        var paid_time: String? = ""//支付时间

) : BaseDto()
