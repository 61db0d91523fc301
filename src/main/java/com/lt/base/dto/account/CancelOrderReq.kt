/*
 * Mutable request extending BaseDto with one nullable accepted flag that defaults to 1.
 */
package com.lt.base.dto.account

import com.lt.base.bean.BaseDto

data class CancelOrderReq(
    var accepted: Int? = 1
):BaseDto()
