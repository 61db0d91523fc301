/*
 * Fills ParkSubOrderActivity.subInfo from the launching intent's serializable extra
 * "REC_PARK_SUB_INFO"; inject first looks up SerializationService, and a missing extra leaves
 * subInfo null.
 */
package com.lt.recommend.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lt.base.dto.recommend.ParkSubInfoDto

class ParkSubOrderActivityARouterAutowired : ISyringe {
	@JvmField
	var serializationService: SerializationService? = null
	override fun inject(target: Any) {
		serializationService =
			 ARouter.getInstance().navigation<SerializationService>(
				SerializationService::class.java
			)
		val substitute: ParkSubOrderActivity = target as ParkSubOrderActivity
		substitute.subInfo = substitute.intent.getSerializableExtra("REC_PARK_SUB_INFO")
			as ParkSubInfoDto?
	}
}
