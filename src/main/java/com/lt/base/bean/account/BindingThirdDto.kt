package com.lt.base.bean.account

import com.lt.base.bean.BaseDto

/**
 * 绑定第三方
 */

data class BindingThirdDto(
    //微信
    var wechat: Boolean? = false,
    //支付宝
    var ali_pay: Boolean? = false,
    //qq
    var qq: Boolean? = false
) : BaseDto()
