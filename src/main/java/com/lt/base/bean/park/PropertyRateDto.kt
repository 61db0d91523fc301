/*
 * Holds one published release's period, space counts and open state, with is_active mutable in
 * place.
 */
package com.lt.base.bean.park

import com.lt.base.bean.BaseDto

/**
 * @description 发包信息详情
 */
data class PropertyRateDto(
    val id: Int,
    val start_period: String,
    val end_period: String,
    var is_active: Int,
    val parking_spaces_count: Int,
    val publisher: String,
    val published_at: String,
    val reserved_spaces_count: Int
) : BaseDto() {

    /**
     * Only exactly 1 counts as open; any other value reads as closed.
     */
    fun hasOpened(): Boolean = is_active == 1

}
