/*
 * Holds one order as a data class extending BaseDto, with every field nullable and defaulted so it
 * can be built with no arguments.
 */
package com.lt.base.bean.account

import com.lt.base.bean.BaseDto

data class OrderDto(var order_id: Int? = -1,
                    var order_no: String? = "",
                    var status: String? = "",
                    var status_rename: String? = "",
                    var has_final_paid: Boolean? = false,
                    var body: String? = "",
                    var amount: Double? = 0.0,
                    var time: Int? = 0,
                    var payment_no: String? = "",
                    var subscribe_car_number: String? = "",
                    var has_came: Boolean? = false,
                    var expired: Long? = 0,
                    var charging_method: Int? = 0) : BaseDto() {
    /**
     * True only when charging_method is exactly 2; null or the default 0 gives false.
     */
    fun chargeByTimes(): Boolean {
        return charging_method == 2
    }
}
