package com.lt.base.bean.recommend

import app.config.AppResources

/**
 * Each status pairs its display label with a park icon drawable resource.
 */
enum class ParkStatus (val status: String,val resId:Int){
    OFFLINE("离线",AppResources.drawable.re_ic_park_gray),
    FULL("已满",AppResources.drawable.re_ic_park_red),
    INTENSE("紧张",AppResources.drawable.re_ic_park_orange),
    IDLE("空闲",AppResources.drawable.re_ic_park_green)
}
