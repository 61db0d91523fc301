/*
 * Extends BaseDto, pairing a total count that defaults to zero with a nullable list of
 * CouponInfoDto items.
 */
package com.lt.base.bean.account

import com.lt.base.bean.BaseDto

data class UsableCouponListDto(
    var total: Int? = 0,
    var items: List<CouponInfoDto>? = null
) : BaseDto()
