package com.lt.base.bean.account

import com.lt.base.bean.BaseDto

/**
 * @Description: 关于我们返回数据
 */
data class AboutDto(
    var about: String? = ""
) : BaseDto()
