package com.lt.base.bean.account

import com.lt.base.bean.BaseDto

/**
 * 消息
 */
data class MessInfoDto(var id: Int? = -1, var title: String? = null, var content: String? = null,
                       var imgur: String? = null, var type: Int? = -1, var has_read: Boolean? = false,
                       var add_time: Long? = 0) : BaseDto()
