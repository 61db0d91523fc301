package com.lt.base.bean.recommend

import com.lt.base.bean.BaseDto

/**
 * A missing score defaults to 0f, and a missing image list stays null.
 */
data class EvaluateDto(
    var nickname: String? = "",//	string	昵称
    var avatar: String? = "",//	string	头像
    var content: String? = "",//	string	备注信息
    var imgs: List<String>? = null,//	string[]	图匹列表
    var score: Float? = 0f,//	number	评分
    var comment_time: String? = "",//	string	评论时间

    ) : BaseDto()
