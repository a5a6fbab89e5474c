/*
 * Base fragment that builds a multi-state view whose error layout retries loading, and inflates
 * its binding through ViewBindingUtil. Subscription to the default EventBus is opt-in through
 * enableEventBus: it registers in onStart and unregisters in onDestroyView.
 */
package com.melviza.base.pageV2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixvatec.scaffold.base.BaseScafflodFragment
import com.ixvatec.scaffold.stateview.ViewState
import com.melviza.base.util.ViewBindingUtil
import com.melviza.base.view.SimpleMultiStateView
import res.R
import app.stateview.MultiStateView
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.EventBus

abstract class BaseV2AbstractFragment<VB : ViewBinding, AppBarView : View> :
    BaseScafflodFragment<VB, AppBarView>() {
    override fun onCreateMultiStateView(): MultiStateView? = SimpleMultiStateView(requireActivity()).apply {
        // A retry runs only when the view with id layout_error is clicked while the ERROR state is
        // shown.
        registerStateClickListener(ViewState.ERROR, intArrayOf(R.id.layout_error)) {
            onClickRetry()
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): VB = ViewBindingUtil.inflateFragmentBinding(this, inflater, container, attachToRoot)

    override fun loadData() {

    }

    /**
     * The default retry calls loadData, which is empty here, so a subclass must override loadData
     * for retry to do anything.
     */
    open fun onClickRetry() {
        loadData()
    }

    override fun onDestroyView() {
        if (enableEventBus())EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // onStart can run several times before onDestroyView, and EventBus throws on a second
        // register, so the isRegistered check is required.
        if (enableEventBus() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    open fun enableEventBus(): Boolean = false
}
