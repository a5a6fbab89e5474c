/*
 * When ARouter injects the activity, fills its requestParams from the launching intent's "params"
 * extra.
 */
package com.teldalix.yuxituan.module.article.award

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GroupDetailWebViewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as GroupDetailWebViewActivity
        // The safe cast gives null for a missing extra or one that is not a HashMap, so the
        // activity's existing map is kept.
        substitute.requestParams =
            substitute.intent.getSerializableExtra("params") as? HashMap<String, String>
                ?: substitute.requestParams
    }
}
