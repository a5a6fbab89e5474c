/*
 * Copies the routed extras "data", "address" and "tabCheckedIndex" from the launching intent into
 * a LifeTipsDetailActivity, keeping each field's current value when its extra is absent.
 */
package com.teldalix.yuxituan.module.toolbox.weather.lifetips

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LifeTipsDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = target as LifeTipsDetailActivity
        // The elvis keeps the field's value when the intent carries no extras bundle at all.
        substitute.data = substitute.intent.extras?.getString(
            "data",
            substitute.data
        ) ?: substitute.data
        substitute.address = substitute.intent.extras?.getString(
            "address",
            substitute.address
        ) ?: substitute.address
        // getIntExtra needs no null check, because it falls back to the default itself.
        substitute.tabCheckedIndex = substitute.intent.getIntExtra(
            "tabCheckedIndex",
            substitute.tabCheckedIndex
        )
    }
}
