/*
 * Request body that carries a single id, which defaults to an empty string.
 */
package com.lt.base.dto.recommend

import com.lt.base.bean.BaseDto

data class GainCouponReq(var id: String? = "") : BaseDto() {
}
