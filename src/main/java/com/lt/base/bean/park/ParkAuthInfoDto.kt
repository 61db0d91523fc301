/*
 * Carries a park's status, address, open and allowed flags, and an optional LeaseDto; ids default
 * to -1 and flags to false.
 */
package com.lt.base.bean.park

import com.lt.base.bean.BaseDto

data class ParkAuthInfoDto(
        var park_id: Int? = -1,
        var park_name: String? = null,
        var status: String? = null,
        var number: String? = null,
        var address: String? = null,
        var has_opened: Boolean? = false,
        var has_allowed: Boolean? = false,
        var parking_id: Int? = -1,
        var rent: LeaseDto? = null
) : BaseDto()
