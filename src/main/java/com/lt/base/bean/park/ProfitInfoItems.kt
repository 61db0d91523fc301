/*
 * One profit record: amount and fee default to 0.0, type to -1.
 */
package com.lt.base.bean.park

import com.lt.base.bean.BaseDto

data class ProfitInfoItems(
    var no: String? = null,
    var amount: Double = 0.0,
    var fee: Double = 0.0,
    var type: Int? = -1,
    var body: String? = null,
    var time: String? = null
) : BaseDto()
