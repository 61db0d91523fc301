/*
 * Describes one payment option; isCheck marks selection and payIcon defaults to a base drawable
 * until set.
 */
package com.lt.base.bean.recommend

import com.lt.base.R
import com.lt.base.bean.BaseDto

data class PayTypeDto(
               var payId: Int? = 0,
               var payName: String? = "",
               var payIcon: Int?= R.drawable.ba_ic_no_secret_img,
               var isCheck: Boolean? = false,
               var payType: String? = "",
               var payGateWay: String? = "", ) : BaseDto()
