/*
 * Hosts GroupIndexFragment as the only content of a container layout. The router-injected "params"
 * map is passed on as "tabParams", and a second map under PAGE_PARAMS_KEY adds window_target=blank
 * to the page URL. No app bar or multi-state view is created, and loadData is empty because the
 * fragment loads its own page.
 */
package com.teldalix.yuxituan.module.group

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.FragmentContainerLayoutBinding
import com.melviza.base.pageV2.BaseV2Activity
import app.stateview.MultiStateView
import util.addFragment

@Route(path = "/group/index")
class GroupIndexActivity : BaseV2Activity<FragmentContainerLayoutBinding>() {

    @Autowired(name = "params")
    @JvmField
    var params: HashMap<String, String> = HashMap()

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        // Injection must run before params is read; otherwise params stays the empty default map.
        ARouter.getInstance().inject(this)
        val fragment = GroupIndexFragment()
        val args = Bundle().apply {
            putSerializable("tabParams", params)
            putSerializable(
                PAGE_PARAMS_KEY, hashMapOf(
                    "window_target" to "blank",
                )
            )
        }
        fragment.arguments = args
        supportFragmentManager.addFragment(fragment, R.id.container)
    }

    override fun onCreateAppBarView(): View? = null

    override fun onCreateMultiStateView(): MultiStateView? = null

    override fun loadData() {
    }

    companion object {
        /**
         * The fragment reads this bundle key to get the extra URL parameters.
         */
        const val PAGE_PARAMS_KEY = "group_index_page_params"
    }
}
