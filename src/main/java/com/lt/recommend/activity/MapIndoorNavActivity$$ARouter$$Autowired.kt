/*
 * Fills a MapIndoorNavActivity from its launch intent when ARouter injects it: whereType is read
 * as an int extra with its current value as the default, and orderDetails is read as a
 * serializable extra.
 */
package com.lt.recommend.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lt.base.bean.account.OrderDetailsDto

/**
 * !!!本类似由APT生成，请勿自己生成
 */
public class `MapIndoorNavActivity$$ARouter$$Autowired` : ISyringe {
  @JvmField
  var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MapIndoorNavActivity
    // The !! throws if whereType is null at injection time; the activity starts it at 0.
    substitute.whereType = substitute.getIntent().getIntExtra("whereType", substitute.whereType!!)
    substitute.orderDetails =
        substitute.getIntent().getSerializableExtra("REC_ORDER_DETAILS_INFO") as OrderDetailsDto?
  }
}
