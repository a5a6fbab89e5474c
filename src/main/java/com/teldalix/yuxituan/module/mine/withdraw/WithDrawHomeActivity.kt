/*
 * Activity opened by the route "/withdraw/home" that hosts the withdraw navigation graph, where
 * the withdraw screens run as fragments.
 */
package com.teldalix.yuxituan.module.mine.withdraw

import com.alibaba.android.arouter.facade.annotation.Route
import com.teldalix.yuxituan.R
import com.melviza.base.pageV2.BaseNavHostActivity

@Route(path = "/withdraw/home")
class WithDrawHomeActivity : BaseNavHostActivity() {
    override fun getNavGraphId(): Int {
        return R.navigation.nav_graph_withdraw
    }
}
