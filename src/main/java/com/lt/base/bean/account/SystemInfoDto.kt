/*
 * Extends BaseDto with one optional tel string that defaults to null.
 */
package com.lt.base.bean.account

import com.lt.base.bean.BaseDto

data class SystemInfoDto(
    var tel: String? = null,
) : BaseDto()
