/*
 * Carries published and reserved space totals alone, without extending BaseDto.
 */
package com.lt.base.bean.park

data class PropertySpaceStatisticsDto(
    val published_spaces_count: Int,
    val reserved_spaces_count: Int
)
