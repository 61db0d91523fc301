/*
 * Copies the intent extras into ParkPayOrderActivity's Autowired fields. A missing whereType keeps
 * the field's current value, while a missing orderTime or order becomes null. The extra keys must
 * match the ones used by navigateToResult and the route's caller.
 */
package com.lt.recommend.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lt.base.bean.recommend.SubParkOrderDto

class `ParkPayOrderActivity$$ARouter$$Autowired` : ISyringe {
    var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as ParkPayOrderActivity
        substitute.whereType = substitute.intent.getIntExtra("whereType", substitute.whereType ?:0)
        substitute.orderTime = substitute.intent.getStringExtra("orderTime")
        substitute.subParkOrder = substitute.intent.getSerializableExtra("REC_PARK_SUB_ORDER_INFO") as SubParkOrderDto?
    }
}
