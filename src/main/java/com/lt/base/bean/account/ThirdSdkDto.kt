package com.lt.base.bean.account

import com.lt.base.bean.BaseDto

/**
 * All three fields default to "" but remain nullable and mutable.
 */
data class ThirdSdkDto(
    var appid: String? = "",                        //appid	string
    var scopes: String? = "",                       //应用权限	string
    var state: String? = "",                        //state	string
) : BaseDto()
