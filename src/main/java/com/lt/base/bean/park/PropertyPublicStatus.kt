package com.lt.base.bean.park

import com.lt.base.bean.BaseDto

/**
 * @description 物业车位发布
 */
data class PropertyPublicStatus(val is_active: Int) : BaseDto()
