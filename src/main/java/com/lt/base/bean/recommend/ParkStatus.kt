/*
 * Maps each parking status to its display label and colored park icon drawable.
 */
package com.lt.base.bean.recommend

import com.lt.base.R
enum class ParkStatus (val status: String,val resId:Int){
    OFFLINE("离线",R.drawable.re_ic_park_gray),
    FULL("已满",R.drawable.re_ic_park_red),
    INTENSE("紧张",R.drawable.re_ic_park_orange),
    IDLE("空闲",R.drawable.re_ic_park_green)
}
