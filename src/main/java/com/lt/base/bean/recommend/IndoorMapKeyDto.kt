package com.lt.base.bean.recommend

import com.lt.base.bean.BaseDto

/**
 * floor_id may be negative, as in -2 or -3; absent, it defaults to 0.
 */
data class IndoorMapKeyDto(
    var map_id: String? = "",// 地图唯一标示,比如lot_1111111
    var map_key: String? = "", // 地图秘钥
    var find_car_url: String? = "",// 找寻车辆 javascript/css 链接
    var find_parking_url: String? = "",// 车位导航 javascript/css 链接
    var floor_id: Int? = 0, // 车位导航 默认显示楼层，-2,-3

    ) : BaseDto()
