/*
 * Data holder for a find-car record, grouping order, car park, plate number and coordinates with
 * nested map and parking-space details.
 */
package com.lt.base.bean.account

import com.lt.base.bean.BaseDto

/**
 * Every field is nullable with a default, so a no-argument instance is possible; longitude and
 * latitude are strings defaulting to "0.0", not numbers.
 */
data class FindCarDto(var order_id: Int? = 0,
                      var park_name: String? = "",
                      // 停车场ID
                      var park_id: Int? = 0,
                      // 停车场地址
                      var park_address: String? = "",
                      // 车牌号
                      var car_number: String? = "",
                      // 经度
                      var longitude: String? = "0.0",
                      // 纬度
                      var latitude: String? = "0.0",
                      // 地图信息
                      var maps: MapInfoDto? = null,
                      // 车位信息
                      var park_space: OrderParkData? = null
) : BaseDto()
