/*
 * Request that holds a gateway, a type and an order number, each empty by default.
 */
package com.lt.base.dto.recommend

import com.lt.base.bean.BaseDto

data class PayParkReq(
    var gateway: String? = "",
    var type: String? = "",
    var order_no: String? = ""
) : BaseDto()
