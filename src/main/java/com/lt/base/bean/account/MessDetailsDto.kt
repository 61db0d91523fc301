/*
 * Holds a content string and a create_at time string, both empty by default.
 */
package com.lt.base.bean.account

import com.lt.base.bean.BaseDto

data class MessDetailsDto(var content: String? = "", var create_at: String? = "") : BaseDto()
