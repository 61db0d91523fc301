package com.lt.base.dto.account

import com.lt.base.bean.BaseDto

/**
 * @desc    : 第三方登录
 */
data class ThirdLoginReq(
        var code: String? = "",
        var state: String? = ""
) :BaseDto()
