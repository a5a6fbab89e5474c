/*
 * Hosts the pond search screens by handing the base navigation host the pond search graph.
 */
package com.teldalix.yuxituan.module.fishing_ground.search

import com.teldalix.yuxituan.R
import com.melviza.base.pageV2.BaseNavHostActivity

class FishingGroundSearchActivity : BaseNavHostActivity() {
    override fun getNavGraphId() = R.navigation.pond_search_graph
}
