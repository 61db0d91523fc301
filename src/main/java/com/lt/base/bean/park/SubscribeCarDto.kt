/*
 * Holds one car subscription and labels its numeric charging method for display.
 */
package com.lt.base.bean.park

import com.lt.base.bean.BaseDto

data class SubscribeCarDto(
    val car_number: String,
    val order_no: String,
    val mobile: String,
    val space_number: String,
    val amount: Int,
    val charging_method: Int,
    val apt_start_time: String,
    val id: Int
) : BaseDto() {

    fun chargingMethod(): String {
        // Only 1 yields the by-time label; every other code yields the per-use label.
        return if (charging_method == 1) "按时计费" else "按次计费"
    }

}
