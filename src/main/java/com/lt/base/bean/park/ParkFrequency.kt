/*
 * Pairs each repeat option with a display title and numeric id.
 */
package com.lt.base.bean.park

enum class ParkFrequency(val title: String, val id: Int) {
    ONCE("仅一次", 0),
    WORKDAY("周一至周五", 62),
    WEEKEND("周末", 65),
    EVERYDAY("每天", 127)
}
