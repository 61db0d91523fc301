/*
 * Applicant's request to open a residential community, with contact details, address and property
 * phone.
 */
package com.lt.base.dto.park

import com.lt.base.bean.BaseDto

/**
 * The three region fields share one non-empty default, while every other field starts as an empty
 * string.
 */
data class OpenVillageReq(

    var nickname: String? = "",//申请人姓名
    var telephone: String? = "", //申请人电话
    var village_name: String? = "", //小区名称
    var village_province: String? = "上海市",
    var village_city: String? = "上海市",
    var village_country: String? = "上海市",
    var village_address: String? = "", //详细地址
    var village_telephone: String? = "" //物业电话
) : BaseDto()
