/*
 * Request that sends the device id, push registration id, brand and model together.
 */
package com.lt.base.dto.recommend

import com.lt.base.bean.BaseDto

data class RegisterJPushReq(
    var device_id: String? = "",
    var registration_id: String? = "",
    var brand: String? = "",
    var model: String? = ""
) : BaseDto() {
}
