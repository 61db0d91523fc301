/*
 * Bundles park area rankings, a total, map info, a favorite flag, rates and fee-rule text into one
 * object whose fields are all nullable.
 */
package com.lt.base.bean.recommend

import com.lt.base.bean.BaseDto
import com.lt.base.bean.account.MapInfoDto

data class ParkAllDto(
    var area: List<ParkRankDto>? = null,
    var total: Int? = 0,
    var maps: MapInfoDto? = null,
    var has_favorite: Boolean? = false,
    var rates: ParkPriceDto? = null,
    var fee_rules:String?=""
) : BaseDto() {

}
