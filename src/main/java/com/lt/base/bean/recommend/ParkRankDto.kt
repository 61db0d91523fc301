/*
 * Holds one parking lot's ranking entry: area code, name, space counts and its ParkInfoDto items,
 * all nullable with defaults so partial data still constructs.
 */
package com.lt.base.bean.recommend

import com.lt.base.bean.BaseDto

data class ParkRankDto(
               var area_code: String? = null,
              var name: String? = null,
              var floor: Int? = 0,
              var mode: Int? = 0,
              var height_limit: Double? = 0.00,
              var carport_count: Int? = 0,//车位总数
              var fixed_count: Int? = 0,
              var temp_count: Int? = 0,
              var can_publish: Int? = 0,
              var items: MutableList<ParkInfoDto>? = null,) : BaseDto()
