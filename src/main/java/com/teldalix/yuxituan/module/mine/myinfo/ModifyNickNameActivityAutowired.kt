/*
 * Runs when ARouter.inject is called on a ModifyNickNameActivity; any other target fails the cast.
 */
package com.teldalix.yuxituan.module.mine.myinfo

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies the route extras into the activity's autowired fields.
class `ModifyNickNameActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ModifyNickNameActivity
    // Bundle.getString returns the fallback when the key is absent or its value is null, so the
    // field then keeps its current value.
    substitute.nickName = if (substitute.intent.extras == null) substitute.nickName else substitute.intent.extras!!.getString("nick_name", substitute.nickName)
  }
}
