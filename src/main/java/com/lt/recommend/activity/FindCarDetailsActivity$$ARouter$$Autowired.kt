/*
 * Copies the launching intent's serializable extra under the key REC_FIND_cAR_DETAILS_INFO into
 * FindCarDetailsActivity.findCarInfo, matching that field's @Autowired name.
 */
package com.lt.recommend.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lt.base.bean.account.FindCarDto

class `FindCarDetailsActivity$$ARouter$$Autowired` : ISyringe {
  @JvmField
  var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if inject gets any other target.
    val substitute = target as FindCarDetailsActivity
    // The key must match exactly, mixed case included. A missing extra leaves findCarInfo null.
    substitute.findCarInfo =
        substitute.intent.getSerializableExtra("REC_FIND_cAR_DETAILS_INFO") as FindCarDto?
  }
}
