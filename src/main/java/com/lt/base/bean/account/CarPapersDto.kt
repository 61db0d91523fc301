package com.lt.base.bean.account

import com.lt.base.bean.BaseDto

/**
 * 行驶证
 */

data class CarPapersDto(
    //所有人名称
    var owner_name: String? = "",
    //车牌号
    var car_number: String? = "",
    //车架号
    var frame_number: String? = "",
    //发动机号
    var engine_number: String? = "",
    //品牌型号
    var brand_model: String? = ""
) : BaseDto()
