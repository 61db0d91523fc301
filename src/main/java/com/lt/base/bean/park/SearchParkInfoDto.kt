/*
 * Search result for a park; both fields are nullable and mutable, with the id defaulting to 0.
 */
package com.lt.base.bean.park

import com.lt.base.bean.BaseDto

data class SearchParkInfoDto(
    var park_id: Int? = 0,
    var park_name: String? = null
) :
    BaseDto()
