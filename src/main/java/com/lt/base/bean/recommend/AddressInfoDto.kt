package com.lt.base.bean.recommend

/**
 * Coordinates are required strings with no default; only title may be omitted.
 */
data class AddressInfoDto(
    var latitude: String,//	numeric	纬度
    var longitude: String,//	numeric	经度
    var title: String? = null//	string	预约地点名称，非必填，传该字段时可以多匹配出该字段的site，对提高命中率有帮助
)
