/*
 * Mutable request extending BaseDto with a date and paging values; defaults are an empty date,
 * page 1 and number 10.
 */
package com.lt.base.dto.account

import com.lt.base.bean.BaseDto

data class BalanceReq(
    var date: String? = "",
    var page: Int? = 1,
    var number: Int? = 10
) : BaseDto()
