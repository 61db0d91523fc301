package com.lt.thirdpartysdk.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * @Despciption 地区编码对象
 */
@Parcelize
data class MapDistrict(
    val latitude: Double?,//纬度
    val longitude: Double?,//经度
    val city: String?,//城市名称
    val adCode: String?,//城市code
    val cityCode: String?,//城市codeSub
    val district: List<MapDistrict>,//下级行政区
) : Parcelable
