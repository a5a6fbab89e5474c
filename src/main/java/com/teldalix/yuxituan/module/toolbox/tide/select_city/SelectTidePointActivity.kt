/*
 * Points its base navigation host at the tide city selection graph.
 */
package com.teldalix.yuxituan.module.toolbox.tide.select_city

import com.teldalix.yuxituan.R
import com.melviza.base.pageV2.BaseNavHostActivity

class SelectTidePointActivity : BaseNavHostActivity() {
    override fun getNavGraphId() = R.navigation.select_tide_city_graph
}
