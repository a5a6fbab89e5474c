/*
 * Fills a ConfirmOrderActivity's requestParams from the "params" intent extra, read as a HashMap
 * of strings. inject first fetches a SerializationService from ARouter and then casts the target,
 * so any other target type throws ClassCastException.
 */
package com.teldalix.yuxituan.module.group.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ConfirmOrderActivity$$ARouter$$Autowired` : ISyringe {
  private lateinit var serializationService: SerializationService

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ConfirmOrderActivity
    // A missing extra keeps the default empty map.
    substitute.requestParams = substitute.intent.getSerializableExtra("params") as? java.util.HashMap<String, String>
      ?: substitute.requestParams
  }
}
