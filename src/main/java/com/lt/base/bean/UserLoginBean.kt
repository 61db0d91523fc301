/*
 * Holds a token, nickname, avatar and a mobile-binding flag in a data class extending BaseDto.
 */
package com.lt.base.bean

data class UserLoginBean(
    var nickname: String? = null,
    var avatar: String? = null,
    //是否绑定手机号
    var has_bind_mobile: Boolean? = false,
    var token: String? = null,
):BaseDto()
