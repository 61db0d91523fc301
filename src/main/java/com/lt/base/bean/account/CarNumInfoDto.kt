package com.lt.base.bean.account

import com.lt.base.bean.BaseDto

/**
 * 车牌信息
 */

data class CarNumInfoDto(
    //车辆Id
    var car_id: Int? = -1,
    //车牌号
    var car_number: String? = null,
    //是否默认
    var is_default: Boolean? = false
) : BaseDto()
