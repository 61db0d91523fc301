/*
 * Holds a parking space's id, number, floor, lock flag and map id, with coordinates kept as
 * strings defaulting to "0.0".
 */
package com.lt.base.bean.account

import com.lt.base.bean.BaseDto

data class OrderParkData(var park_space_id:Int?=0,var park_space_number:String?="",
                         var longitude:String?="0.0",var latitude:String?="0.0",
                         var has_lock:Boolean? = false, var floor: Int? = 0,var map_space_id:String? = "") : BaseDto()
