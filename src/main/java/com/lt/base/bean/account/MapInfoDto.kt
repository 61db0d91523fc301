/*
 * Holds map id and key, find-car and find-parking URL strings, and a floor id defaulting to 0.
 */
package com.lt.base.bean.account

import com.lt.base.bean.BaseDto

data class MapInfoDto(var map_id: String? = "", var map_key: String? = "", var find_car_url: String? = "",
                      var find_parking_url: String? = "", var floor_id: Int? = 0) : BaseDto()
