/*
 * Shows a list of coupons passed in through the fragment arguments under "dataList", or the empty
 * state when there are none. onPageViewCreated reads the list, registers CouponListBinder for
 * Coupon items, and attaches the adapter to a vertical RecyclerView. Tapping a row hands that
 * coupon's scheme to ClickActionExecutor.handleUrl.
 */
package com.teldalix.yuxituan.module.coupon

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseBinderAdapter
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.databinding.CouponListFragmentBinding
import com.teldalix.yuxituan.module.coupon.CouponListData.CouponCate.Coupon
import com.ixvatec.scaffold.stateview.ViewState
import com.melviza.base.pageV2.BaseV2Fragment

class CouponListFragment : BaseV2Fragment<CouponListFragmentBinding>() {

  private val adapter = BaseBinderAdapter()

  override fun onPageViewCreated(savedInstanceState: Bundle?) {
    // 设置状态视图监听
    multiStateView?.setStateChangeListener(EmptyStateListener())
    // 获取参数中的 coupon 列表数据
    val dataList: ArrayList<Coupon>? = arguments?.getParcelableArrayList("dataList")
    // A missing key, a null Bundle and an empty list all show the empty state and return early, so
    // the RecyclerView is never given an adapter.
    if (dataList.isNullOrEmpty()) {
      multiStateView?.state = ViewState.EMPTY
      return
    }
    // 绑定上adapter
    val binder = CouponListBinder()
    adapter.addItemBinder(
      Coupon::class.java,
      binder,
      null
    )
    // getItem returns an untyped item, so this cast holds only while Coupon is the sole item type
    // put in the list.
    adapter.setOnItemClickListener { adapter, view, position ->
      onCouponItemClick(adapter.getItem(position) as Coupon)
    }
    binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
    adapter.setList(dataList.toMutableList())
    binding.recyclerView.adapter = adapter
  }

  private fun onCouponItemClick(coupon: Coupon) {

    ClickActionExecutor.handleUrl(coupon.scheme)

  }

  override fun onCreateAppBarView(): View? {
    return null
  }
}
