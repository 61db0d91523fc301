/*
 * Holds one recommended parking lot as nullable fields with defaults. It derives display values
 * from them: a status from spaces_occupancy, a charging-pile label, and whether the lot can be
 * reserved.
 */
package com.lt.base.bean.recommend

import com.lt.base.bean.BaseDto

/**
 * 推荐车位列表数据模型
 */
data class ParkLotDto(
    var park_id: Int? = 0,
    var park_name: String? = "",
    var height_permitted: String? = "",//车位限高
    var distance: String? = "",
    var fee: String? = "",
    var longitude: String? = "",//车位经度
    var latitude: String? = "",//车位纬度
    var reserved_spaces_count: String? = "",
    var charging_pile_count: String? = "",//充电桩数量
    var car_category: String? = "",
    var free_time: String? = "",
    var has_favorite: Boolean? = false,
    var score: Float? = 0f,
    var spaces_occupancy: Int? = 0,
    var fee_rules: String? = "",
    var is_reserved_type: Int? = 0
) : BaseDto() {

    /**
     * Maps occupancy codes 1, 2 and 3 to offline, full and intense; null or any other code, such
     * as 0 or 5, falls through to IDLE.
     */
    val parkStatus: ParkStatus get() = when (spaces_occupancy) {
        1 -> ParkStatus.OFFLINE     // 离线
        2 -> ParkStatus.FULL        // 已满位
        3 -> ParkStatus.INTENSE     // 紧张
        else -> ParkStatus.IDLE     // 空闲
    }

    // 充电桩数量为空或为 "0" 时显示 "未知"
    val chargingPileDes: String get() = if ((charging_pile_count ?: "0") == "0") "未知" else charging_pile_count ?: "0"

    /**
     * Null or any value other than 1 means the lot is not reservable.
     */
    fun canReserved(): Boolean = is_reserved_type == 1
}
