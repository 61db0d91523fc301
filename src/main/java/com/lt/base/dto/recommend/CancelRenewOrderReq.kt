package com.lt.base.dto.recommend

import com.lt.base.bean.BaseDto

//取消续费
data class CancelRenewOrderReq(var no: String? = "") : BaseDto()
