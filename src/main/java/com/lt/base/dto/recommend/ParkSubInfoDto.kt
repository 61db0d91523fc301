/*
 * Groups parking lot, info and price objects with an hour and minute duration and two price
 * strings; every field is nullable and has a default.
 */
package com.lt.base.dto.recommend

import com.lt.base.bean.BaseDto
import com.lt.base.bean.recommend.ParkInfoDto
import com.lt.base.bean.recommend.ParkLotDto
import com.lt.base.bean.recommend.ParkPriceDto

data class ParkSubInfoDto(
    var parkLotDto: ParkLotDto? = null,
    var parkInfoDto: ParkInfoDto? = null,
    var hourTime: Int? = 0,
    var minuteTime: Int? = 0,
    var pricePip: String? = "",
    var payPrice: String? = "",
    var parkPriceDto: ParkPriceDto? = null
) : BaseDto()
