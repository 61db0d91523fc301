/*
 * Holds a map object's id, floor and name; every field is nullable with a default.
 */
package com.lt.base.bean.recommend

import com.lt.base.bean.BaseDto

data class MapObjectDto(
    var id: String? = "0",
    var floor: Int? = 0,
    var name: String? = ""
) : BaseDto() {

}
