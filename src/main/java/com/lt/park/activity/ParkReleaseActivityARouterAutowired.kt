/*
 * Fills ParkReleaseActivity.park from the intent's serializable extra "KEY_PARK_DETAILS". The
 * inject target is cast directly, so it must be a ParkReleaseActivity.
 */
package com.lt.park.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lt.base.bean.park.ParkAuthInfoDto

class `ParkReleaseActivity$$ARouter$$Autowired` : ISyringe {
  var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ParkReleaseActivity
    substitute.park = substitute.intent.getSerializableExtra("KEY_PARK_DETAILS") as ParkAuthInfoDto?
  }
}
