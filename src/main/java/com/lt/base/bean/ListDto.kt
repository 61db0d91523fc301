/*
 * Page holder pairing a nullable total count with a nullable items list.
 */
package com.lt.base.bean

data class ListDto<T>(
        var total: Int? = 0,
        var items: List<T>? = null) : BaseDto()
