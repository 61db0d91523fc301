/*
 * Request data for a paged keyword search near a map location, optionally limited to a city.
 */
package com.lt.base.dto.nearby

import com.lt.base.bean.BaseDto
import com.lt.thirdpartysdk.bean.MapLocation

data class SearchPoiReq(
    var mapLocation: MapLocation,
    var searchKey: String,
    var page: Int,
    var pageSize: Int,
    var city: String = ""
) : BaseDto()
