package com.teldalix.yuxituan.module.mall.refund

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name, so the name must stay as it is.
class `MallOrderRefundActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  /**
   * Reads the "params" extra (a HashMap); if it is absent, the field keeps its default.
   */
  @Suppress("UNCHECKED_CAST")
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MallOrderRefundActivity
    (substitute.intent.getSerializableExtra("params") as? HashMap<String, String>)?.let { substitute.params = it }
  }
}
