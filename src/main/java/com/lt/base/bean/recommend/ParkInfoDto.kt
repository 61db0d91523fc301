/*
 * Holds one parking space's data as a mutable data class extending BaseDto; every field is a
 * nullable var with a default value.
 */
package com.lt.base.bean.recommend

import com.lt.base.bean.BaseDto

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * so an instance can be built empty and filled field by field.
 */
data class ParkInfoDto(
    var space_id	: Int? =0,	//车位ID
    var space_area_code	:String? ="",		//车位所在区域名称
    var has_lock	:Boolean? =false,		//状态
    var space_number	:String? ="",		//车位编号
    var space_type:Int? =0,		//车位类型：1-标准型车位；10-平层车位；2-斜列型车位；19-机械车位；26-子母车位(子)；27-子母车位(母)；28-地下停车场-立体车位-母；29-地下停车场-子母-子
    var space_category	:Int? =0,			//0为月租，不是停车列表的返回值值为1
    var is_reserved_type	:Int? =0,			//车位预定状态:0-车位可预定；1-车位不可预定
    var status	:Int? =0,		//0:可租；1:维修；2:故障；3:已租；4:已预定；5:过期预留；6:包月预定；7入伏
    var longitude:String? ="0",			//经度
    var latitude:String? ="0",			//纬度
    var subscribe_start	:Long? =0,			//预定开始时间，时间戳
    var subscribe_end:Long? =0,			//预定结束时间，时间戳
    var map_space_id	:String? ="",			//地图车位ID
    var floor	:Int? =0,		//车位所在楼层号
    var rental_period	:String? ="",			//新的计费时间
    var isCheck:Boolean? =false,
    var isMapCheck:Boolean? =false,
    var pack_area_code:String? ="",			//车位所在区域名称
    var rental_user_type:Int? =0,
	) : BaseDto()
