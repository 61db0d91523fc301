/*
 * Pairs a total count with orders; items defaults to null, not empty.
 */
package com.lt.base.bean.account

import com.lt.base.bean.BaseDto

data class OrderListDto(var total: Int? = 0, var items: List<OrderDto>? = null):BaseDto()
