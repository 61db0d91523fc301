package com.lt.base.bean.park

import com.lt.base.bean.BaseDto

/**
 * @description 物业车位发布
 */
data class PropertyPublicReq(
    val parking_spaces_count: Int,
    val frequency: Int,
    val charging_method: Int,
    val price: Int,
    val start_period: String,
    val end_period: String
) : BaseDto()
