package com.lt.base.bean.account

import com.lt.base.bean.BaseDto

/**
 *
 * @description: 订单详情 bean
 */
data class OrderDetailsDto(
        // 订单id
        var order_id: Int? = 0,
        // 订单号
        var order_no: String? = "",
        // 车场名称
        var park_name: String? = "",
        // 车场id
        var park_id: Int? = 0,
        // 预约车牌
        var subscribe_car_number: String? = "",
        // 订单创建时间
        var add_time: String? = "",
        // 订单状态
        var status: String? = "",
        //订单状态重命名
        var status_rename: String? = "",
        // 失败原因
        var fail_reason: String? = "",
        // 预约是否已到
        var has_came: Boolean? = false,
        //经度
        var longitude: String? = "0.00",
        //纬度
        var latitude: String? = "0.00",
        //是否最终支付(true:已支付 false:未支付 )
        var has_final_paid: Boolean? = false,
        //地图有关属性
        var maps: MapInfoDto? = null,
        //预约
        var subscribe: OrderSubscribeDto? = null,
        //订单
        var order: OrderPayDto? = null,
        //车位属性
        var park_space: OrderParkData? = null,
        //停车
        var stop: OrderStopDto? = null,

        //评论
        var comment: OrderAssess? = null,

        //收费方式(2为按次数收费)
        var charging_method: Int? = 0,
) : BaseDto() {

    //是否按次数收费
    fun chargeByTimes(): Boolean = charging_method == 2

}
