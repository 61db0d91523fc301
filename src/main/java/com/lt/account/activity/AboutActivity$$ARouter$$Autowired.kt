/*
 * Fills an AboutActivity's pageType and contentDesc from the "type" and "contentDesc" intent
 * extras, after setting serializationService from a.i().o.
 */
package com.lt.account.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import s.a.a.a.f.a

class `AboutActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = a.i()
            .o(SerializationService::class.java)
        val substitute = target as AboutActivity?
        substitute!!.pageType = substitute.intent.getStringExtra("type")
        substitute.contentDesc = substitute.intent.getStringExtra("contentDesc")
    }
}
