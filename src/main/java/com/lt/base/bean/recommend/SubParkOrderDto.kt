/*
 * Carries a parking order's payment and rental fields, all nullable with zero, empty or false
 * defaults, and reports whether its charging method is 2.
 */
package com.lt.base.bean.recommend

import com.lt.base.bean.BaseDto

data class SubParkOrderDto(
    var order_id: Int? = 0,
    var order_no: String? = "",
    var paid_no: String? = "",
    var amount: Double? = 0.0,
    var has_paid: Boolean? = false,
    var fees: Int? = 0,
    var apt_stop_time: String? = "",
    var type: String? = "",
    var body: String? = "",
    var expired: Long? = 0,
    var has_lock: Boolean? = false,
    var rental_period: String? = "",
    var rental_user_type: Int? = 0,
    var charging_method: Int? = 0
) : BaseDto() {
    /**
     * Only charging_method equal to 2 gives true; null, the default 0 or any other value gives
     * false.
     */
    fun chargeByTimes():Boolean {
        return charging_method != null && charging_method == 2
    }
}
