package com.lt.base.dto.recommend

import com.lt.base.bean.BaseDto

//续费
data class RenewOrderReq(var order_no: String? = "") : BaseDto()
