/*
 * Carries a nullable total count and an optional list of HireVillageDto items.
 */
package com.lt.base.bean.park

import com.lt.base.bean.BaseDto

/**
 * Defaults allow an empty instance: total 0, items null.
 */
data class VillageDto(
    var total: Int? = 0,
    var items: List<HireVillageDto>? = null // 全部小区数据
) : BaseDto()
