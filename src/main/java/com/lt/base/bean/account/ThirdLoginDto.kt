package com.lt.base.bean.account

import com.lt.base.bean.BaseDto

/**
 * Every field is nullable despite defaults, so callers must null-check; has_bind_mobile defaults
 * to false, meaning unbound.
 */
data class ThirdLoginDto(
    var nickname: String? = "",                     //昵称	string
    var avatar: String? = "",                       //头像	string
    var has_bind_mobile: Boolean? = false,          //是否绑定手机	boolean
    var token: String? = "",                        //token	string
    var from: String? = "",                         //类型	string
    var openid: String? = "",                         //openid	string
    var unionid: String? = "",                         //unionid	string
) : BaseDto()
