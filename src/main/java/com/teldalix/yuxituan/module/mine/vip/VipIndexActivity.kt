/*
 * Shows the VIP center page as a pull-to-refresh list built from one response of the vipindex
 * endpoint. onPageViewCreated injects the route params, sets up a paged request whose parser turns
 * the JSON into a few rows, and builds a PagingHelper with auto-load off. loadData then starts the
 * first fetch by calling refresh. The parser also fills the app bar's right text from the same
 * response.
 */
package com.teldalix.yuxituan.module.mine.vip

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import binder.VipInfoItemProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.databinding.PullToRefreshListLayoutBinding
import com.teldalix.yuxituan.module.mine.vip.adapter.VipLevelListItemProvider
import com.teldalix.yuxituan.module.mine.vip.adapter.VipLevelRightItemProvider
import com.ixvatec.scaffold.brvah.BaseBinderLoadMoreAdapter
import com.melviza.base.pageV2.BaseV2Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pagination.PagingHelper
import app.paging.JsonListParser as DataConverter
import app.paging.PagedRequest
import utils.ColorUtils2
import com.blankj.utilcode.util.GsonUtils
import util.ViewClickHelper

@Route(path = "/vip/index")
class VipIndexActivity : BaseV2Activity<PullToRefreshListLayoutBinding>() {

    /**
     * Filled by the ARouter inject call in onPageViewCreated and passed as the request's
     * parameters. It may stay null.
     */
    @JvmField
    @Autowired(name = "params")
    var params: HashMap<String, String>? = null

    /**
     * Both fields are created in onPageViewCreated. loadData must run after that, or the lateinit
     * access throws.
     */
    lateinit var mPagingHelper: PagingHelper<Any>
    lateinit var mPagingRequest: PagedRequest<Any>

    /**
     * The rows from parseList are dispatched to these three registered binders.
     */
    private val mAdapter: BaseBinderLoadMoreAdapter by lazy {
        BaseBinderLoadMoreAdapter().apply {
            addItemBinder(VipInfoItemProvider())
            addItemBinder(VipLevelListItemProvider())
            addItemBinder(VipLevelRightItemProvider())
        }
    }

    private fun showRightBar(vipInfo: VipIndexInfo.VipInfo) {
        val right: TextView =
            appBarView?.rightTextView ?: return
        right.text = vipInfo.right_bar_text
        right.setTextColor(ColorUtils2.parseColor("#333333"))
        ViewClickHelper.setClickListener(right) {
            ClickActionExecutor.handleUrl(vipInfo.right_bar_scheme)
        }
    }

    override fun loadData() {
        mPagingHelper.refresh()
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        appBarView?.setPageTitle("会员中心")
        binding.refreshLayout.setBackgroundColor(
            ColorUtils2.parseColor(
                "#F4F4F4"
            )
        )
        binding.listView.layoutManager = LinearLayoutManager(this)
        mPagingRequest = PagedRequest<Any>(
            this, "/v1/user/vipindex", params, "",
            TypeToken.get(Any::class.java).type
        )
        mPagingRequest.parser = (object : DataConverter<Any>() {
            override fun parseList(t: JsonObject): MutableList<Any> {
                val vipInfo = GsonUtils.getGson()
                    .fromJson(t, VipIndexInfo::class.java)
                // The view update is posted to the main dispatcher, so it runs on the UI thread
                // whichever thread parseList runs on.
                lifecycleScope.launch(Dispatchers.Main) {
                    showRightBar(vipInfo.vip_info)
                }
                // Rows come in this order: the vip_info object, the whole VipIndexInfo, then at
                // most one right, the first one with selected == 2. If no right matches, the list
                // has two rows.
                val list: MutableList<Any> = ArrayList()
                list.add(vipInfo.vip_info)
                list.add(vipInfo)
                for (right in vipInfo.vip_right) {
                    if (right.selected == 2) {
                        list.add(right)
                        break
                    }
                }
                return list
            }

        })
        mPagingHelper =
            PagingHelper.Builder<Any>().bind(
                binding.refreshLayout,
                binding.listView,
                multiStateView
            ).setAdapter(mAdapter).setRequest(mPagingRequest).setAutoLoad(false).build()
    }
}
