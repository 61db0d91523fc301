/*
 * Fills LoginBindPhoneActivity's routed field from its launch intent, reading the serializable
 * extra under the same key its @Autowired annotation names.
 */
package com.lt.account.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lt.base.bean.account.ThirdLoginDto

class `LoginBindPhoneActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as LoginBindPhoneActivity
        // An absent extra leaves thirdLoginInfo null; an extra of another type makes the cast
        // throw.
        substitute.thirdLoginInfo = substitute.intent.getSerializableExtra("AC_THIRD_LOGIN_INFO") as ThirdLoginDto?
    }
}
