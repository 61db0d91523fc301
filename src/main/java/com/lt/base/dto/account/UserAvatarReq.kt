package com.lt.base.dto.account

import com.lt.base.bean.BaseDto
import java.io.File

/**
 * @desc    : value文件
 */
data class UserAvatarReq(
    var column:String?,var value: File
) :BaseDto()
