/*
 * Carries one flag for whether a parking space can be opened.
 */
package com.lt.base.dto.park

import com.lt.base.bean.BaseDto

data class ParkBtnReq(
    /**
     * 是否可以开通车位
     */
    var open: String? = ""
) : BaseDto()
