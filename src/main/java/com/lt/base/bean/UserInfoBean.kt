/*
 * Mutable user profile extending BaseDto, where strings default to empty rather than null.
 */
package com.lt.base.bean

/**
 * A plain class, so equality is by identity and not by field values.
 */
class UserInfoBean(
    var nickname: String? = "",
    var avatar: String? = "",
    var token: String? = "",
    var userId:String? = "",
    var phone: String? = "",
    var sex: Int? = 0,
    var isBindPhone: Boolean? = false,
    var integral: Int? = 0,
    var balance: Double? = 0.0,
    var couponCount: Int? = 0,
    var carNumber: String? = "",
):BaseDto()
