/*
 * Fills MessDetailsActivity.messInfo by casting the target and reading the serializable
 * KEY_AC_MESS_INFO extra from its intent; a missing extra leaves the field null.
 */
package com.lt.account.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.lt.base.bean.account.MessInfoDto
import s.a.a.a.f.a

// Looked up by ARouter through this exact class name.
class `MessDetailsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = a.i().o(SerializationService::class.java)
    // The cast throws ClassCastException if any other target is passed.
    val substitute = target as MessDetailsActivity
    substitute.messInfo = substitute.intent.getSerializableExtra("KEY_AC_MESS_INFO") as MessInfoDto?
  }
}
