/*
 * Carries one column name and its new value, which defaults to null.
 */
package com.lt.base.dto.account

import com.lt.base.bean.BaseDto

data class ReviseUserReq(
    var column: String? = "",
    var value: String? = null,
) : BaseDto()
