package com.lt.base.bean.recommend

import com.lt.base.bean.BaseDto

/**
 * 描述：定位对象
 */
data class LocationInfo(
    var Accuracy: Int? = -1,//定位精度
    var Street: String? = "",//临街街道
    var Country: String? = "",//中国
    var AdCode: String? = "",//行政编码
    var CityCode: String? = "",
    var Province: String? = "",//上海市
    var locationType: Int? = -1,//定位类型
    var City: String? = "",//上海市
    var desc: String? = "",//地址描述
    var District: String? = "",//区
    var Address: String? = "",//地址
    var AoiName: String? = "",//当前位置
    var PoiName: String? = "",
    var StreetNum: String? = ""
) : BaseDto() {
}
