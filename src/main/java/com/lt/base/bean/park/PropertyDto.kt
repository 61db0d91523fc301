/*
 * Holds a property's pricing settings; the helpers turn charging_method into display labels, e.g.
 * 2 yields 按次计费 and 元/次, as does 0.
 */
package com.lt.base.bean.park

import com.lt.base.bean.BaseDto

data class PropertyDto(
        val park_name: String,
        val charging_method: Int,
        val max_price: Int,
        val has_bind_property: Boolean,
        val role: Int
) : BaseDto() {

    // 1 --> 按时计费，其他 --> 按次计费
    fun chargingMethod() = if (charging_method == 1) "按时计费" else "按次计费"

    // 计费单位 1 --> 按时计费，其他 --> 按次计费
    fun priceUnit() = if (charging_method == 1) "元/小时" else "元/次"
}
