/*
 * Holds park, space, car and time strings for a request, plus a coupon_id that stays null unless
 * set.
 */
package com.lt.base.dto.recommend

import com.lt.base.bean.BaseDto

data class SubParkReq(
    var park_id: String? = "",
    var space_id: String? = "",
    var car_id: String? = "",
    var time: String? = "",
    var coupon_id: String? = null
) : BaseDto()
