package com.lt.base.bean.recommend

import com.lt.base.bean.BaseDto

/**
 * 车场评价
 */
data class PackEvaluateDto(
    var park_name: String? = "", //	    string	    车场名称
    var park_id: Int? = 0,//	    number	    车场ID
    var score: Float? = 0f,//	    number	    车场分数
    var list: List<EvaluateDto>? = null
) : BaseDto(){
}
