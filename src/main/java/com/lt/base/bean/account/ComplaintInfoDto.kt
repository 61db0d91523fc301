/*
 * Carries one entry's text, creation time string, image list and numeric state with its name; all
 * nullable.
 */
package com.lt.base.bean.account

import com.lt.base.bean.BaseDto

data class ComplaintInfoDto(
    var content: String? = null,
    var created_at: String? = null,
    var imgurl: List<String>? = null,
    var state: Int? = -1,
    var state_name: String? = null
) : BaseDto()
