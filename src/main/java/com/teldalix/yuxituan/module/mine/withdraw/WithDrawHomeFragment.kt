/*
 * Shows the balance page: the amount, a list of log entries and a set of links, all taken from an
 * activity-scoped WithDrawHomeModel. The first load and each pull-to-refresh both call fetchHome,
 * and the result comes back through a single LiveData observer. That observer ends any running
 * refresh, then renders the page or shows the error state for null data. The withdraw button moves
 * to the withdraw form inside the same navigation graph.
 */
package com.teldalix.yuxituan.module.mine.withdraw

import android.graphics.Color
import android.os.Bundle

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.WithdrawHomeFragmentLayoutBinding
import com.teldalix.yuxituan.module.mine.withdraw.adapter.WithDrawLinkAdapter
import com.teldalix.yuxituan.module.mine.withdraw.bean.WithDrawHomeBean
import com.teldalix.yuxituan.module.mine.withdraw.model.WithDrawHomeModel
import com.ixvatec.scaffold.navigation.navigate
import com.ixvatec.scaffold.stateview.ViewState
import com.melviza.base.pageV2.BaseV2Fragment
import com.melviza.base.widget.recyclerview.decoration.SpacesItemDecoration

import util.ViewClickHelper

import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import ext.setVisible

class WithDrawHomeFragment : BaseV2Fragment<WithdrawHomeFragmentLayoutBinding>(),
    OnRefreshListener {
    private lateinit var mAdapter: WithDrawLinkAdapter
    /**
     * Shared with other fragments of the host activity, so its last loaded home data is still
     * there when this page's view is rebuilt.
     */
    private val mViewModel by activityViewModels<WithDrawHomeModel>()
    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnRefreshListener(this)
        appBarView?.let {
            it.setPageTitle("余额")
            val tipsTextView = it.rightTextView
            tipsTextView.text = "问题反馈"
            tipsTextView.setTextColor(Color.parseColor("#666666"))
            ViewClickHelper.setClickListener(tipsTextView) {
                ARouter.getInstance().build("/app/customer_service")
                    .navigation()
            }
        }
        binding.list.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Item spacing uses the dp_10 dimension converted to pixels.
            addItemDecoration(SpacesItemDecoration(requireActivity()).apply {
                setParam(0, resources.getDimensionPixelSize(R.dimen.dp_10))
                setNoShowDivider(0, 0)
            })
            // The adapter is created before the observer below is registered, so the lateinit
            // mAdapter is already set when loadPage first runs.
            mAdapter = WithDrawLinkAdapter()
            adapter = mAdapter
        }
        ViewClickHelper.setClickListener(binding.withdraw) {
            navigate(R.id.withDrawFragment)
        }
        mViewModel.getHomeData().observe(viewLifecycleOwner) {
            // The refresh is finished before the null check, so the spinner also stops when the
            // load fails.
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            if (it == null) {
                multiStateView?.state = ViewState.ERROR
            } else {
                loadPage(it)
            }

        }
    }

    private fun loadPage(withDrawHomeBean: WithDrawHomeBean) {
        binding.withdrawMoney.text = withDrawHomeBean.amount
        // The heading and the list are hidden together when logs is null or empty, but setList
        // still receives that value.
        binding.awaitMoney.setVisible(!withDrawHomeBean.logs.isNullOrEmpty())
        binding.list.setVisible(!withDrawHomeBean.logs.isNullOrEmpty())
        mAdapter.setList(withDrawHomeBean.logs)
        binding.withdrawLinkView.setData(withDrawHomeBean.links)
    }

    override fun loadData() {
        // The result is not returned here; it reaches the page through the observer registered in
        // onPageViewCreated.
        mViewModel.fetchHome()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Uses the same request as the first load, and the observer calls finishRefresh once data
        // or a failure arrives.
        mViewModel.fetchHome()
    }
}
