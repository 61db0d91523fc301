/*
 * Request giving an amount plus the receiving channel, payee name and account.
 */
package com.lt.base.dto.park

import com.lt.base.bean.BaseDto

data class ParkWithReq(
    var amount: Double? = 0.0,
    var gateway: String? = "", // 收款渠道
    var account_name: String? = "", //收款方姓名
    var account: String? = ""    //收款方账号
) : BaseDto()
