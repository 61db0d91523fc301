/*
 * Carries one coupon's id, time range, amounts, status flags and text; every field is nullable and
 * mutable.
 */
package com.lt.base.bean.account

import com.lt.base.bean.BaseDto

/**
 * Times stay as strings, amounts as Doubles defaulting to 0.0, and the used and expired booleans
 * sit beside a separate status string.
 */
data class CouponInfoDto(
    var coupon_id: String? = null,
    var start_time: String? = null,
    var end_time: String? = null,
    var expired_at: String? = null,
    var title: String? = null,
    var used_amount: Double? = 0.0,
    var use_min_amount: Double? = 0.0,
    var has_used: Boolean? = false,
    var has_expired: Boolean? = false,
    var status: String? = null,
    var status_rename: String? = null,
    var description: String? = null,
    var limit: String? = null
) : BaseDto()
