/*
 * Mutable rental record for a parking space; every field is nullable yet defaults to 0, 0.0 or an
 * empty string, so it can be built with no arguments.
 */
package com.lt.base.bean.park

import com.lt.base.bean.BaseDto

data class HireParkDto(
        var record_id: Int? = 0,
        var carport_number: String? = "",
        var rental_time: String? = "",
        var rental_price: Double? = 0.0,
        var use_time: Int? = 0,
        var car_number: String? = "",
        var amount: Double? = 0.0,
        var status: String? = "",
        var status_rename: String? = "",
        var user_mobile: String? = "",
        var lease_time: String? = ""
) : BaseDto()
