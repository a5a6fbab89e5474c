/*
 * Fills MyInfoActivity's autowired fields from its launch intent when ARouter.inject is called on
 * it.
 */
package com.teldalix.yuxituan.module.mine.myinfo

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies the route extras into the activity's autowired fields.
class `MyInfoActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MyInfoActivity
    // The avatar extra is read under the key "avatar", not the field name; with no extras or a
    // missing key, each field keeps its current value.
    substitute.avatarUrl = if (substitute.intent.extras == null) substitute.avatarUrl else substitute.intent.extras!!.getString("avatar", substitute.avatarUrl)
    substitute.nickName = if (substitute.intent.extras == null) substitute.nickName else substitute.intent.extras!!.getString("nick_name", substitute.nickName)
  }
}
