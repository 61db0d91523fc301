/*
 * Request whose three nullable string fields all default to empty strings.
 */
package com.lt.base.dto.recommend

import com.lt.base.bean.BaseDto

data class RegainParkReq(
    var space_id: String? = "",//车位id
    var map_space_id: String? = "",//车位地图id
    var order_no: String? = ""//订单编号
) : BaseDto()
