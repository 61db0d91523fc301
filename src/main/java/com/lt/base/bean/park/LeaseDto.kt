/*
 * Lease terms for one rent id; pics alone defaults to null, not empty.
 */
package com.lt.base.bean.park

import com.lt.base.bean.BaseDto

data class LeaseDto(
        var rent_id: Int? = 0,
        var price: Double? = 0.0,
        var start: String? = "",
        var stop: String? = "",
        var pics: MutableList<String>? = null
) : BaseDto()
