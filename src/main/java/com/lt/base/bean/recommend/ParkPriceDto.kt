/*
 * Holds one rental price rule for a lot, with nullable fields defaulting to 0 or to empty strings.
 */
package com.lt.base.bean.recommend

import com.lt.base.bean.BaseDto

/**
 * 车位租赁价格数据模型
 */
data class ParkPriceDto(
    var is_workday: Int? = 0,//是否工作日
    var start_period: String? = "",
    var end_period: String? = "",
    var down_payments: Int? = 0,
    var down_payments_time: Int? = 0,
    var time_unit: Int? = 0,
    var payments_per_unit: Int? = 0,
    var rental_user_type: Int? = 0,//用户类型
    var charging_method: Int? = 0//计费方式 2按次计费
) : BaseDto() {

    /**
     * Only charging_method 2 counts as charging per time; null returns false.
     */
    fun chargeByTimes(): Boolean = charging_method == 2
}
