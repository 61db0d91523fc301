package com.lt.base.bean.recommend

import app.config.AppResources
import com.lt.base.bean.BaseDto

/**
 * payIcon defaults to a drawable resource id, and isCheck starts false, so nothing begins
 * selected.
 */
data class PayTypeDto(
               var payId: Int? = 0,
               var payName: String? = "",
               var payIcon: Int?= AppResources.baseDrawable.ba_ic_no_secret_img,
               var isCheck: Boolean? = false,
               var payType: String? = "",
               var payGateWay: String? = "", ) : BaseDto()
