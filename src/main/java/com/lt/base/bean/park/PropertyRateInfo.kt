/*
 * Groups published and reserved space totals with the list of releases.
 */
package com.lt.base.bean.park

import com.lt.base.bean.BaseDto

data class PropertyRateInfo(
    val published_spaces_count: Int,
    val reserved_spaces_count: Int,
    val rates: List<PropertyRateDto>
) : BaseDto()
