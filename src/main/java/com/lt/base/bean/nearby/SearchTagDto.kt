/*
 * Search tag holder: id defaults to -1, icon to a transparent color resource.
 */
package com.lt.base.bean.nearby

import com.lt.base.R
import com.lt.base.bean.BaseDto

data class SearchTagDto(var id: Int? = -1, var name: String? = null, var icon: Int? = R.color.transparent) :
    BaseDto()
