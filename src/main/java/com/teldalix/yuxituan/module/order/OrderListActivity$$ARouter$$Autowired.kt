package com.teldalix.yuxituan.module.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name, so the name must stay as it is.
class `OrderListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  /**
   * Reads "type" as an int extra; if it is absent, the field keeps its default TYPE_1.
   */
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException if the target is not an OrderListActivity.
    val substitute = target as OrderListActivity
    substitute.orderType = substitute.intent.getIntExtra("type", substitute.orderType)
  }
}
