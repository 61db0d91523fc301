package com.lt.thirdpartysdk.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 具体的地点信息
 */
@Parcelize
data class MapPoiInfo(val id: String?, val title: String, val distance: Int, val snippet: String, val latitude: Double, val longitude: Double, val poiType: String? = "", val poiDes: String? = "") : Parcelable
