/*
 * Copies the launching intent's "orderId" string extra into FindCarResultActivity.orderId.
 */
package com.lt.recommend.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FindCarResultActivity$$ARouter$$Autowired` : ISyringe {
  @JvmField
  var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as FindCarResultActivity
    // getStringExtra returns null when the extra is absent, which replaces the field's default "".
    substitute.orderId = substitute.intent.getStringExtra("orderId")
  }
}
