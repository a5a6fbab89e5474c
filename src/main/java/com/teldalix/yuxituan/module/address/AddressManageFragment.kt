/*
 * Shows saved addresses from the activity-scoped AddressViewModel and turns gestures into actions.
 * A tap returns the address when the screen is picking, a long press asks to delete, the edit icon
 * opens the form in edit mode, and the add button opens it in add mode. The LiveData drives the
 * state view: null shows the error state and a list shows the content. A delete posts to the
 * server, and on success removes the row locally and then refetches.
 */
package com.teldalix.yuxituan.module.address

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import api.ApiCall
import binder.AddressItemBinder
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.AddressManageLayoutBinding
import com.teldalix.yuxituan.module.address.model.AddressItemModel
import com.ixvatec.scaffold.navigation.navigate
import com.ixvatec.scaffold.stateview.ViewState
import com.melviza.base.common.LoadingObserver
import com.melviza.base.network.HttpResult
import com.melviza.base.pageV2.BaseV2Fragment
import app.network.ErrorHandler
import rx.RxSchedulers
import util.ViewClickHelper

class AddressManageFragment : BaseV2Fragment<AddressManageLayoutBinding>() {
    /**
     * Scoped to the activity, so every fragment in the same activity shares this list, and a fetch
     * from any of them updates it.
     */
    private val viewModel: AddressViewModel by activityViewModels()
    val mAdapter = BaseBinderAdapter()
    /**
     * Empty when no "addressId" argument was given; it is passed to AddressItemBinder when the
     * binder is created.
     */
    private val checkedAddressId by lazy {
        arguments?.getString("addressId").orEmpty()
    }

    private fun loadAddressList(list: List<AddressItemModel>) {
        multiStateView?.state = ViewState.CONTENT
        // A mutable copy, so that removeAt can later drop a deleted row in place.
        mAdapter.setList(list.toMutableList())
    }

    /**
     * The position is captured now and used later by the delete observer, after the request
     * returns.
     */
    private fun tipsDelete(model: AddressItemModel, position: Int) {
        AlertDialog.Builder(requireActivity()).setTitle("删除提示")
            .setMessage("确定要删除该地址吗?").setNegativeButton("取消", null)
            .setPositiveButton("确定", DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                ApiCall.post(
                    "/v1/address/delete",
                    mapOf("address_id" to model.address_id)
                ).toObservable()
                    .compose(RxSchedulers.io())
                    .compose(RxSchedulers.mainThread())
                    .subscribe(DeleteAddressObserver(this@AddressManageFragment, position, activity))
            }).show()
    }

    override fun loadData() {
        // A null value means nothing has loaded yet or the last fetch failed, because
        // fetchAddressList publishes null on failure. Either way, a reload retries the fetch.
        if (viewModel.getAddressList().value == null) {
            multiStateView?.state = ViewState.LOADING
            viewModel.fetchAddressList()
        }
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        appBarView?.setPageTitle("地址管理")
        ViewClickHelper.setClickListener(binding.stvAddAddress) {
            // Navigate to ModifyAddressFragment in add mode
            this@AddressManageFragment.navigate(R.id.modifyAddressFragment, bundleOf("pageType" to 100))
        }
        val provider = AddressItemBinder(checkedAddressId)
        mAdapter.addItemBinder(AddressItemModel::class.java, provider, null)
        binding.rvAddress.layoutManager =
            LinearLayoutManager(activity)
        binding.rvAddress.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val pageType = requireActivity().intent.getIntExtra("pageType", 0)
            // Opened for picking: hand the tapped address back to the activity
            if (pageType == 102) {
                // This cast assumes the fragment is hosted by AddressManageActivity.
                val data = adapter.getItem(position) as AddressItemModel
                (activity as AddressManageActivity).returnPickedAddress(data)
            }
        }

        // 长按删除功能
        mAdapter.setOnItemLongClickListener { adapter, _, position ->
            val deleteItem = adapter.getItem(position) as AddressItemModel
            tipsDelete(deleteItem, position)
            // Returning true consumes the long press.
            true
        }

        // 点击编辑功能
        mAdapter.addChildClickViewIds(R.id.iv_edit)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_edit) {
                val item = adapter.getItem(position) as AddressItemModel
                // The whole item is passed as the "address" argument along with pageType 101.
                navigate(R.id.modifyAddressFragment, bundleOf("pageType" to 101, "address" to item))
            }
        }
        // Tied to the view lifecycle, so observation stops when the view is destroyed.
        viewModel.getAddressList().observe(viewLifecycleOwner) {
            if (it == null) {
                multiStateView?.state = ViewState.ERROR
            } else {
                loadAddressList(it)
            }
        }
        LogUtils.d(checkedAddressId)
    }

    /**
     * Holds the fragment and the row index from the long press, so the matching row can be removed
     * when the response arrives.
     */
    class DeleteAddressObserver(
        private val fragment: AddressManageFragment,
        private val position: Int,
        activity: FragmentActivity?
    ) : LoadingObserver<HttpResult>(activity) {

        override fun onFailure(e: Throwable) {
            ToastUtils.showLong(ErrorHandler.toUserMessage(e))
        }

        override fun onNext(t: HttpResult) {
            ToastUtils.showLong(t.message)
            // A positive code counts as success, and the server message is shown in every case.
            if (t.code > 0) {
                fragment.mAdapter.removeAt(position)
                // The row is removed at once, and the refetch then replaces the whole list through
                // the LiveData observer.
                fragment.viewModel.fetchAddressList()
            }
        }
    }
}
