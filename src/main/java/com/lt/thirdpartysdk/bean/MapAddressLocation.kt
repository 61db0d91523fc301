package com.lt.thirdpartysdk.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * @Despciption 地图地址位置信息
 */
@Parcelize
data class MapAddressLocation(
    val latitude: Double,//纬度
    val longitude: Double,//经度
    val province: String?,//省
    val city: String?,//市
    val cityCode: String?,
    val adCode: String?,//区域编码
    val address: String? = "",//地址
    val district: String? = "",//行政区
    val street: String? = "",//街道
) : Parcelable
