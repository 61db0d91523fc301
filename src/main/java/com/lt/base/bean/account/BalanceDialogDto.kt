package com.lt.base.bean.account

import com.lt.base.bean.BaseDto

/**
 * @Description: 余额支付对话框返回数据
 */
data class BalanceDialogDto(
    var order_id: String? = "",
) : BaseDto()
