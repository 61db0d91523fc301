package com.lt.thirdpartysdk.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * @Despciption 地图坐标
 */
@Parcelize
data class MapLocation(
    val latitude: Double,//纬度
    val longitude: Double,//经度
    //地图地址
    var address: String? = ""
) : Parcelable
