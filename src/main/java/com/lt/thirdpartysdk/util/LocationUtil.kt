/*
 * Converts coordinates between WGS-84, GCJ-02 and BD-09. gps84_To_Gcj02 and transform run the same
 * computation. They take offsets from transformLat and transformLon relative to longitude 105,
 * latitude 35, scale them by a and ee at the point's latitude, and add them to the input.
 * gcj_To_Gps84 inverts this approximately, and initBdLocation applies a separate polar shift.
 */
package com.lt.thirdpartysdk.util

import com.lt.thirdpartysdk.bean.MapLocation

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 坐标系统转换工具
 */
object LocationUtil {
    /**
     * 高德转谷歌
     */
    fun gcj_To_Gps84(lat: Double, lon: Double): MapLocation {
        // This is an approximate inverse. If transform adds offset d, then lon*2 - (lon + d) gives
        // lon - d. Outside the outOfChina box the input comes back unchanged.
        val gps: MapLocation = transform(lat, lon)
        val lontitude = lon * 2 - gps.longitude
        val latitude = lat * 2 - gps.latitude
        return MapLocation(latitude, lontitude)
    }

    /**
     * 84 to 火星坐标系 (GCJ-02)
     */
    fun transform(
        lat: Double,
        lon: Double
    ): MapLocation {
        // Points outside the box are returned as given, so the shift applies only inside it.
        if (outOfChina(lat, lon)) {
            return MapLocation(lat, lon)
        }
        var dLat: Double = transformLat(lon - 105.0, lat - 35.0)
        var dLon: Double = transformLon(lon - 105.0, lat - 35.0)
        val radLat = lat / 180.0 * pi
        var magic = sin(radLat)
        magic = 1 - ee * magic * magic
        val sqrtMagic: Double = sqrt(magic)
        // Converts the raw offsets to degrees. magic is 1 - ee·sin²(lat), the curvature term at
        // this latitude.
        dLat = dLat * 180.0 / (a * (1 - ee) / (magic * sqrtMagic) * pi)
        dLon = dLon * 180.0 / (a / sqrtMagic * cos(radLat) * pi)
        val mgLat: Double = lat + dLat
        val mgLon: Double = lon + dLon
        return MapLocation(mgLat, mgLon)
    }

    /**
     * 地球长半轴 m
     */
    const val a = 6378245.0

    /**
     * Eccentricity squared : 偏心率平方
     */
    const val ee = 0.00669342162296594323
    const val pi = 3.14159265358979324

    /**
     * GPS84 to 高德经纬度
     */
    fun gps84_To_Gcj02(
        lat: Double,
        lon: Double
    ): MapLocation {
        if (outOfChina(lat, lon)) {
            return MapLocation(lat, lon)
        }
        var dLat: Double = transformLat(lon - 105.0, lat - 35.0)
        var dLon: Double = transformLon(lon - 105.0, lat - 35.0)
        val radLat = lat / 180.0 * pi
        var magic = sin(radLat)
        magic = 1 - ee * magic * magic
        val sqrtMagic = sqrt(magic)
        dLat = (dLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * pi)
        dLon = (dLon * 180.0) / (a / sqrtMagic * cos(radLat) * pi)
        val mgLat = lat + dLat
        val mgLon = lon + dLon
        return MapLocation(mgLat, mgLon)
    }

    /**
     * Uses a rough rectangle: longitude outside 72.004..137.8347 or latitude outside
     * 0.8293..55.8271 counts as out. For example, longitude 150 gives true at any latitude.
     */
    fun outOfChina(lat: Double, lon: Double): Boolean {
        if (lon < 72.004 || lon > 137.8347) return true
        return lat < 0.8293 || lat > 55.8271
    }

    fun transformLat(x: Double, y: Double): Double {
        var ret =
            -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * pi) + 20.0 * sin(2.0 * x * pi)) * 2.0 / 3.0
        ret += (20.0 * sin(y * pi) + 40.0 * sin(y / 3.0 * pi)) * 2.0 / 3.0
        ret += (160.0 * sin(y / 12.0 * pi) + 320 * sin(y * pi / 30.0)) * 2.0 / 3.0
        return ret
    }

    fun transformLon(x: Double, y: Double): Double {
        var ret =
            300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * pi) + 20.0 * sin(2.0 * x * pi)) * 2.0 / 3.0
        ret += (20.0 * sin(x * pi) + 40.0 * sin(x / 3.0 * pi)) * 2.0 / 3.0
        ret += (150.0 * sin(x / 12.0 * pi) + 300.0 * sin(x / 30.0 * pi)) * 2.0 / 3.0
        return ret
    }

    /**
     * 火星坐标系 (GCJ-02) to 百度坐标系
     * bd09 坐标转换成百度地图
     */
    fun initBdLocation(location: MapLocation): MapLocation {
        // Rotates and scales the GCJ-02 point in polar form, then adds 0.006 to latitude and
        // 0.0065 to longitude. Only address is carried over from the input.
        val x_pi = 3.14159265358979324 * 3000.0 / 180.0
        val x = location.longitude
        val y = location.latitude
        val z = sqrt(x * x + y * y) + 0.00002 * sin(y * x_pi)
        val theta = atan2(y, x) + 0.000003 * cos(x * x_pi)
        val `val` = MapLocation(0.006 + z * sin(theta), 0.0065 + z * cos(theta))
        `val`.address = location.address
        return `val`
    }
}
