/*
 * Draws one driving route onto an AMap and removes it again. addToMap adds the path polyline, a
 * start marker and a target marker, plus one marker per through point when node icons are on. It
 * records each added item in two lists, which removeFromMap walks and empties. zoomToSpan moves
 * the camera to fit the path and its two end points. The node-icon switch is read only inside
 * addToMap, so it must be set before that call.
 */
package com.lt.thirdpartysdk.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.DrivePath
import com.lt.thirdpartysdk.bean.MapRouteConfig

/**
 * 驾车路线图层：路线、起终点和途经点标注
 * Icons and the line colour come from config; without it the markers get the map's default icon.
 * The path carries no traffic data, so a colourful line is drawn in the one route colour.
 */
class DrivingRouteOverlay(
    private val context: Context,
    private val aMap: AMap,
    private val drivePath: DrivePath,
    private val startPoint: LatLonPoint,
    private val targetPoint: LatLonPoint,
    private val throughPoints: List<LatLonPoint>?,
    private val config: MapRouteConfig?
) {
    /**
     * Calling addToMap again before removeFromMap draws a second copy, and both copies stay listed
     * here.
     */
    private val markers = mutableListOf<Marker>()
    private val lines = mutableListOf<Polyline>()
    private var nodeIconVisible = true
    private var colorfulLine = false

    fun setNodeIconVisibility(visible: Boolean) {
        nodeIconVisible = visible
    }

    fun setIsColorfulline(colorful: Boolean) {
        colorfulLine = colorful
    }

    fun addToMap() {
        // An overlay without config gets the fixed blue #3195D2; with config, routeColor is read
        // as a colour resource id.
        val color = config?.let { context.resources.getColor(it.routeColor) } ?: Color.parseColor("#3195D2")
        lines.add(aMap.addPolyline(PolylineOptions().addAll(drivePath.polyline.map { it.toLatLng() }).width(18f).color(color)))
        markers.add(aMap.addMarker(markerOptions(startPoint, config?.startIcon)))
        markers.add(aMap.addMarker(markerOptions(targetPoint, config?.tragetIcon)))
        if (nodeIconVisible) {
            // A null through-point list adds nothing.
            throughPoints?.forEach { markers.add(aMap.addMarker(markerOptions(it, config?.routeIcon))) }
        }
    }

    fun removeFromMap() {
        markers.forEach { it.remove() }
        lines.forEach { it.remove() }
        markers.clear()
        // Clearing the lists makes a second call do nothing.
        lines.clear()
    }

    /** Fits the whole route on screen. */
    fun zoomToSpan() {
        val bounds = LatLngBounds.builder()
        (drivePath.polyline + startPoint + targetPoint).forEach { bounds.include(it.toLatLng()) }
        // The bounds cover the path polyline and the two end points, with 100 pixels of padding.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 100))
    }

    private fun markerOptions(point: LatLonPoint, icon: Int?): MarkerOptions {
        // The anchor is centred, so the icon's middle sits on the point.
        val options = MarkerOptions().position(point.toLatLng()).anchor(0.5f, 0.5f)
        if (icon != null) {
            // Drawn from the drawable, so a colour resource works too (a transparent one hides the marker).
            val drawable = context.resources.getDrawable(icon, context.theme)
            // A colour drawable reports an intrinsic size of -1, which coerceAtLeast turns into 1,
            // so the result is a 1 by 1 bitmap that the drawable fills completely.
            val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            drawable.setBounds(0, 0, bitmap.width, bitmap.height)
            drawable.draw(Canvas(bitmap))
            options.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
        }
        return options
    }

    private fun LatLonPoint.toLatLng() = LatLng(latitude, longitude)
}
