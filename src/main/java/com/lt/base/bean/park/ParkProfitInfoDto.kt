/*
 * Groups profit totals with an optional item list; numbers default to zero.
 */
package com.lt.base.bean.park

import com.lt.base.bean.BaseDto

data class ParkProfitInfoDto(
    var total: Int = 0,
    var rental_amount: Double = 0.0,
    var total_rental_amount: Double = 0.0,
    var items: List<ProfitInfoItems>? = null
) : BaseDto()
