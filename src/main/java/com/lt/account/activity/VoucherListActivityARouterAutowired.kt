/*
 * Fills VoucherListActivity's couponType and parkId from the launching intent's extras, using the
 * same keys as its @Autowired annotations; inject receives the activity as its target.
 */
package com.lt.account.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `VoucherListActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A null target, or one of any other type, makes this cast throw.
        val substitute = target as VoucherListActivity
        substitute.couponType = substitute.intent.getStringExtra("AC_USABLE_COUPON_TYPE")
        substitute.parkId = substitute.intent.getStringExtra("AC_USABLE_COUPON_PARK_ID")
    }
}
