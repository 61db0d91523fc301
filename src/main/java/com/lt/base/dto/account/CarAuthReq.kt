package com.lt.base.dto.account

import com.lt.base.bean.BaseDto

/**
 * Mutable request extending BaseDto; car_number and brand_model cannot be null, while owner, frame
 * and engine values can.
 */
data class CarAuthReq(
    var car_number: String,
    var owner_name: String?,
    var brand_model: String,
    var frame_number: String?,
    var engine_number: String?
) : BaseDto()
