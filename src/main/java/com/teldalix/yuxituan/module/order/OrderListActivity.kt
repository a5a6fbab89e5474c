/*
 * Routed as "/app/order", this screen reads the "type" extra into orderType. It uses that value to
 * choose which order fragment the navigation graph starts on.
 */
package com.teldalix.yuxituan.module.order

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.teldalix.yuxituan.R
import com.melviza.base.pageV2.BaseNavHostActivity

@Route(path = "/app/order")
class OrderListActivity : BaseNavHostActivity() {

    /**
     * Defaults to TYPE_1 and keeps that value when the intent has no "type" extra, because the
     * injector passes the current value as its fallback.
     */
    @JvmField
    @Autowired(name = "type")
    var orderType = TYPE_1

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        // Injection runs before super, so orderType is already set when the base setup runs.
        ARouter.getInstance().inject(this)
        super.onPageViewCreated(savedInstanceState)
    }
    override fun getStartDestinationId(): Int {
        // For example, type 2 starts on the tuanGou fragment, while 1 or any other value starts on
        // the taoBao fragment.
        return when(orderType) {
            TYPE_2  -> R.id.tuanGouOrderFragment
            else -> R.id.taoBaoOrderFragment
        }
    }

    override fun getNavGraphId(): Int {
        return R.navigation.nav_graph_order
    }

    override fun onCreateAppBarView(): View? {
        return null
    }

    companion object {
        const val TYPE_1 = 1
        const val TYPE_2 = 2
    }
}
