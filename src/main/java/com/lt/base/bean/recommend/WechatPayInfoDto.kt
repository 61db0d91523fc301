/*
 * Holds the fields of a WeChat Pay payment request with empty or zero defaults; `package` is
 * backquoted because it is a Kotlin keyword.
 */
package com.lt.base.bean.recommend

import com.lt.base.bean.BaseDto

data class WechatPayInfoDto(
    var appid: String? = "",
    var partnerid: String? = "",
    var prepayid: String? = "",
    var `package`: String? = "",
    var noncestr: String? = "",
    var timestamp: Long? = 0,
    var sign: String? = ""
) : BaseDto()
