/*
 * A data class extending BaseDto, so equals, hashCode and copy cover all seven nullable fields.
 */
package com.lt.base.bean

data class UserCenterBean(
    var nickname: String? = null,
    var mobile: String? = null,
    var avatar: String? = null,
    var integral: Int? = 0,
    var balance: Double? = 0.0,
    var coupon_count: Int? = 0,
    var car_number: String? = ""
):BaseDto()
