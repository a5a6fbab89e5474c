/*
 * A navigation-host activity reachable at its route path, which supplies the account navigation
 * graph to its base class.
 */
package com.teldalix.yuxituan.module.mine.setting.account

import com.alibaba.android.arouter.facade.annotation.Route
import com.teldalix.yuxituan.R
import com.melviza.base.pageV2.BaseNavHostActivity

@Route(path = "/setting/account")
class AccountSafeActivity : BaseNavHostActivity() {
    override fun getNavGraphId(): Int = R.navigation.nav_graph_account
}
