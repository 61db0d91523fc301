/*
 * Park id, name and address, all nullable, with 0 or empty-string defaults.
 */
package com.lt.base.bean.park

import com.lt.base.bean.BaseDto

data class HireVillageDto(
        var park_id: Int? = 0,
        var park_name: String? = "",
        var address: String? = ""
) : BaseDto()
