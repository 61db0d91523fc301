/*
 * Fills WebAgreeActivity's title and agreeType from the launching intent's "titleContent" and
 * "type" string extras; an absent extra sets the field to null, replacing its declared default.
 */
package com.lt.account.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import s.a.a.a.f.a

class `WebAgreeActivity$$ARouter$$Autowired` : ISyringe {
    var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = a.i().o(SerializationService::class.java)
        val substitute = target as WebAgreeActivity
        substitute.title = substitute.intent.getStringExtra("titleContent")
        substitute.agreeType = substitute.intent.getStringExtra("type")
    }
}
