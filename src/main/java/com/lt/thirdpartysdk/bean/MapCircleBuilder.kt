/*
 * Collects circle settings through chained setters, each storing one value and returning the same
 * builder, so calls can come in any order.
 */
package com.lt.thirdpartysdk.bean

/**
 * @Despciption 地图圆形的配置
 */
class MapCircleBuilder {

    /**
     * Stays null until center() is called; every other setting keeps its zero default if its
     * setter is never called.
     */
    var center: MapLocation? = null
    var radius = 0.0
    var strokeColor = 0
    var fillColor = 0
    var strokeWidth = 0f


    fun center(center: MapLocation): MapCircleBuilder {
        this.center = center
        return this
    }

    fun radius(radius: Double): MapCircleBuilder {
        this.radius = radius
        return this
    }

    fun strokeColor(strokeColor: Int): MapCircleBuilder {
        this.strokeColor = strokeColor
        return this
    }

    fun fillColor(fillColor: Int): MapCircleBuilder {
        this.fillColor = fillColor
        return this
    }

    fun strokeWidth(strokeWidth: Float): MapCircleBuilder {
        this.strokeWidth = strokeWidth
        return this
    }
}
