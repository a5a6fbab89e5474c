/*
 * Base activity whose app bar is a SimpleTitleBarView with a back button that calls onBackPressed.
 * Its multi-state view retries loadData from the error layout, and its binding comes from
 * ViewBindingUtil. Setting the content view also locks the screen to portrait and styles the
 * status bar. EventBus registration is opt-in: it registers in onStart and unregisters in
 * onDestroy.
 */
package com.melviza.base.pageV2

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ixvatec.scaffold.base.BaseScaffoldActivity
import com.ixvatec.scaffold.stateview.ViewState
import com.melviza.base.util.ViewBindingUtil
import com.melviza.base.view.SimpleMultiStateView
import com.melviza.base.view.SimpleTitleBarView
import com.zackratos.ultimatebarx.ultimatebarx.statusBarOnly
import res.R
import app.stateview.MultiStateView
import org.greenrobot.eventbus.EventBus

abstract class BaseV2Activity<VB : ViewBinding> :
    BaseScaffoldActivity<VB, SimpleTitleBarView>() {
    override fun onCreateAppBarView(): View? = SimpleTitleBarView(this).apply {
        // The method reference passes the clicked view to onBackClick, which ignores it.
        setOnClickBackListener(::onBackClick)
    }

    override fun onCreateMultiStateView(): MultiStateView? = SimpleMultiStateView(this).apply {
        registerStateClickListener(ViewState.ERROR, intArrayOf(R.id.layout_error)) {
            onRetryClick()
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): VB = ViewBindingUtil.inflateActivityBinding(this, inflater)

    override fun loadData() {
    }

    open fun onRetryClick() {
        loadData()
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    override fun onDestroy() {
        // Unregistering in onDestroy rather than onStop means a stopped activity still receives
        // events. The isRegistered check in onStart keeps a restart from registering twice.
        if (enableEventBus()) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        if (enableEventBus() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    open fun enableEventBus(): Boolean = false

    override fun setContentView(view: View?) {
        // The orientation is requested before the content is attached. The status bar is styled
        // only after super.setContentView has run.
        lockPortrait()
        super.setContentView(view)
        setupStatusBar()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    open fun lockPortrait() {
        // Assigning is skipped when portrait is already requested, so the orientation is not set
        // again on every setContentView call.
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            @Suppress("DEPRECATION")
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * This is open so a subclass can replace the light, transparent status bar style.
     */
    open fun setupStatusBar() {
        statusBarOnly {
            light = true
            transparent()
        }
    }
}
