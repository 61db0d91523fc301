/*
 * Holds a place's schedule and pricing, with a derived frequency label.
 */
package com.lt.base.bean.park

import com.lt.base.bean.BaseDto

data class PropertyPlaceDetailDto(
        val id: Int,
        val parking_spaces_count: Int,
        val frequency: Int,
        val charging_method: Int,
        val price: Int,
        val start_period: String,
        val end_period: String,
        val is_active: Int
) : BaseDto() {
    /**
     * Returns the title of the ParkFrequency whose id equals frequency, e.g. 127 gives 每天; an
     * unmatched value gives an empty string.
     */
    val frequency_2: String
        get() {
            ParkFrequency.values().forEach {
                if (it.id == frequency)
                    return it.title
            }
            return ""
        }
}
