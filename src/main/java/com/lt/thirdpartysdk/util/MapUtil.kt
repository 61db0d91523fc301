/*
 * Helpers on AMap LatLng values. scale2Zoom turns a scale into a zoom level through fixed bands.
 * measureDistance returns the great-circle distance between two points as a Long.
 */
package com.lt.thirdpartysdk.util

import com.amap.api.maps.model.LatLng

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt

object MapUtil {

    /**
     * 由比例尺算出level
     */
    fun scale2Zoom(scale : Int) : Float{
        // Larger scales give smaller zoom levels. Bounds are inclusive, so 25 gives 18f and 26
        // gives 17f. Zero and negative values fall into the first band and give 19f.
        return when(scale){
            in Int.MIN_VALUE..10 -> {
               19f
            }
            in 11..25 -> {
                18f
            }
            in 26..50 -> {
                17f
            }
            in 51..100 -> {
                16f
            }
            in 101..200 -> {
                15f
            }
            in 201..500 -> {
                14f
            }
            in 501..1000 -> {
                13f
            }
            in 1001..2000 -> {
                12f
            }
            in 2001..5000 -> {
                11f
            }
            in 5001..10000 -> {
                10f
            }
            in 10001..20000 -> {
                9f
            }
            in 20001..30000 -> {
                8f
            }
            in 30001..50000 -> {
                7f
            }
            in 50001..100000 -> {
                6f
            }
            in 100001..200000 -> {
                5f
            }
            in 200001..500000 -> {
                4f
            }
            in 500001..1000000 -> {
                3f
            }
            in 1000001..Int.MAX_VALUE -> {
                2f
            }
            else -> {
                20f
            }
        }
    }

    /**
     * 根据经度纬度算两点距离
     */
    fun measureDistance(fromPoint : LatLng , toPoint : LatLng) : Long{
        // The radius, in metres, is applied to a spherical Earth, so the result ignores
        // flattening.
        val EARTH_RADIUS: Double = 6378137.0
        val startLongitude: Double = fromPoint.longitude
        val startLatitude: Double = fromPoint.latitude
        val endLongitude: Double = toPoint.longitude
        val endLatitude: Double = toPoint.latitude
        val radLatitude1 = startLatitude * Math.PI / 180.0
        val radLatitude2 = endLatitude * Math.PI / 180.0
        // a and b are the absolute latitude and longitude differences, in radians.
        val a: Double = abs(radLatitude1 - radLatitude2)
        val b: Double = Math.abs(startLongitude * PI / 180.0 - endLongitude * PI / 180.0)
        // Haversine formula: s is the central angle in radians, and the next line turns it into an
        // arc length.
        var s = 2 * asin(sqrt(sin(a / 2).pow(2.0) + Math.cos(radLatitude1) * cos(radLatitude2) * Math.sin(b / 2).pow(2.0)))
        s *= EARTH_RADIUS
        // Yields metres × 1000, truncated. Example: 1234.56789 m → 12345679 / 10 → 1234567.
        // Rounding is done in Long, so any distance on Earth fits without saturating.
        return (s * 10000).roundToLong() / 10
    }
}
