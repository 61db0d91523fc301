/*
 * Holds one park record: ids, name, address, charging standard and score, all nullable with
 * defaults.
 */
package com.lt.base.bean.account

import com.lt.base.bean.BaseDto

data class CollectInfoDto(
    var id: Int? = -1,
    var park_id: Int? = -1,
    var park_name: String? = null,
    var address: String? = null,
    var charging_standard: String? = "",
    var score: Int? = 0
) : BaseDto()
