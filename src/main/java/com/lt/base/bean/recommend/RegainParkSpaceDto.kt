/*
 * Carries a reclaimed parking space's ids plus lock and reallocation flags, both defaulting to
 * false.
 */
package com.lt.base.bean.recommend

import com.lt.base.bean.BaseDto

data class RegainParkSpaceDto(
              var space_id: Int? = 0,
              var map_space_id: String? = "",
              var has_lock: Boolean?= false,
              var reallocate:Boolean? = false,): BaseDto()
