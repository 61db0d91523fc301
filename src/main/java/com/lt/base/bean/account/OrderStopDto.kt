/*
 * Records a parking stay: entry and exit times, duration and charges, each defaulting to zero or
 * empty.
 */
package com.lt.base.bean.account

import com.lt.base.bean.BaseDto

data class OrderStopDto(
        var car_in_time: String? = "",//入场时间
        var fee: Int? = 0,
        var car_out_time: String? = "",//出场时间
        var stop_use_time: Int? = 0,//停车时长
        var amount: Double? = 0.0//停车费
) : BaseDto()
