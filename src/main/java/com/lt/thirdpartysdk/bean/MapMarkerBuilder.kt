/*
 * Gathers marker and info-window settings through chained setters. Each setter writes one field
 * and returns the same instance, so calls can come in any order and the last call for a field
 * wins.
 */
package com.lt.thirdpartysdk.bean

import android.view.View

/**
 * @Despciption 地图标注样式定制
 */
class MapMarkerBuilder {
    var distance = 0//信息框距离地图顶部得高度
    var latLong: MapLocation? = null//图标得位置
    var title: String? = ""//信息框标题
    var showInfoWindow = false//是否显示信息框
    var draggable = false//标注图标时候还是拖动
    /**
     * Holds either an Int or a View, depending on which drawableIcon overload ran last; before
     * either runs it is the Int 0.
     */
    var drawableIcon: Any = 0//标注图标id
    var snippet: String? = ""//信息框内容提示文字
    var anchorU = 0f //标注锚点
    var anchorV = 0f
    var zIndex = 0f
    var index: Int? = 0//多个标注是识别得index

    fun showInfoWindow(showInfoWindow: Boolean): MapMarkerBuilder {
        this.showInfoWindow = showInfoWindow
        return this
    }

    fun distance(distance: Int): MapMarkerBuilder {
        this.distance = distance
        return this
    }

    fun index(index: Int): MapMarkerBuilder {
        this.index = index
        return this
    }

    fun title(title: String): MapMarkerBuilder {
        this.title = title
        return this
    }

    fun latLong(latLong: MapLocation): MapMarkerBuilder {
        this.latLong = latLong
        return this
    }

    /**
     * This is the only getter here; it returns the flag set by draggable(), which is false by
     * default.
     */
    fun israggable(): Boolean {
        return draggable
    }

    fun draggable(draggable: Boolean): MapMarkerBuilder {
        this.draggable = draggable
        return this
    }

    fun drawableIcon(drawableIcon: Int): MapMarkerBuilder {
        this.drawableIcon = drawableIcon
        return this
    }

    fun drawableIcon(drawableIcon: View): MapMarkerBuilder {
        this.drawableIcon = drawableIcon
        return this
    }

    fun snippet(snippet: String): MapMarkerBuilder {
        this.snippet = snippet
        return this
    }

    /**
     * Sets both anchor coordinates in one call; each starts at 0f.
     */
    fun anchor(u: Float, v: Float): MapMarkerBuilder {
        anchorU = u
        anchorV = v
        return this
    }

    fun zIndex(zIndex: Float): MapMarkerBuilder {
        this.zIndex = zIndex
        return this
    }


}
