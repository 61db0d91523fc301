/*
 * Carries one nullable guide string, which is empty by default.
 */
package com.lt.base.bean.account

import com.lt.base.bean.BaseDto

data class GuideDto(var guide: String? = "") : BaseDto()
