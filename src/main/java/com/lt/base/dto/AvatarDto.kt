package com.lt.base.dto

import com.lt.base.bean.BaseDto

/** An avatar as a data URL ("data:image/png;base64,..."). */
class AvatarDto : BaseDto() {
    var avatar: String? = null
}
