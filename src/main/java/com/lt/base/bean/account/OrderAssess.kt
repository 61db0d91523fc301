package com.lt.base.bean.account

import com.lt.base.bean.BaseDto

/**
 * @description: 订单评论结果 bean
 */
data class OrderAssess(
        //评价分数
        var rate: String? = "0",
        //评论内容
        var content: String? = "",
        //评论图片数据
        var covers: List<String>? = null,
        //评论创建时间
        var comment_time: String? = "",
) : BaseDto()
