/*
 * Parcelable place tip: name, address, and nullable latitude and longitude.
 */
package com.lt.thirdpartysdk.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MapTips(val id: String?, val nameTips: String, val address: String, val lat: Double?, val lon: Double?) : Parcelable
