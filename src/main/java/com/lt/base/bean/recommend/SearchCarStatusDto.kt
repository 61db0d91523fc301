/*
 * Wraps one nullable car-search status flag, defaulting to false.
 */
package com.lt.base.bean.recommend

import com.lt.base.bean.BaseDto

data class SearchCarStatusDto(  var find_status: Boolean? = false,): BaseDto()
