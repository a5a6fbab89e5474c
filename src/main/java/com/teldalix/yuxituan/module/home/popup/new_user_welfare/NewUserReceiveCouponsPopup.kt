/*
 * Shows a centered popup listing the new-user coupons of the first pop in popList, with one action
 * image that either claims the coupons or opens the pop's scheme. onViewCreated binds the layout,
 * fills the adapter and wires the close and action buttons. The pop's receive_status is the shared
 * state: it picks the button image and what the action does. A successful claim request sets it to
 * 1 and redraws. A user-info observer added on creation is removed in onDismiss, and closing or
 * using the coupons hands popList back to HomePopupManager with this pop's id.
 */
package com.teldalix.yuxituan.module.home.popup.new_user_welfare

import analytics.AnalyticsTracker
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import request.RequestBuilder2.create
import util.ViewClickHelper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.drake.net.utils.scopeLife
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.common.network.asHttpResult
import com.teldalix.yuxituan.databinding.WelfareNewuserReceiveCouponsPopupBinding
import com.teldalix.yuxituan.module.home.popup.HomePopData
import com.teldalix.yuxituan.module.home.popup.HomePopupManager
import com.teldalix.yuxituan.module.login.bean.UserInfoBean
import com.melviza.base.widget.recyclerview.decoration.SpacesItemDecoration
import app.network.ErrorHandler
import login.UserSession
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import welfare.coupon.CouponItemBinder

/**
 * popList must be non-empty: only index 0 is shown, while the whole list goes back to
 * HomePopupManager.dispatchPops.
 */
class NewUserReceiveCouponsPopup(context: Context, private val popList: List<HomePopData.Pop>) :
    BasePopupWindow(context) {

    private lateinit var binding: WelfareNewuserReceiveCouponsPopupBinding
    /**
     * The displayed pop; its receive_status is changed in place after a successful claim.
     */
    private lateinit var data: HomePopData.Pop
    private val adapter = BaseBinderAdapter()
    /**
     * Kept so onDismiss removes exactly this observer; stays null when the context is not a
     * LifecycleOwner.
     */
    private var userInfoObserver: Observer<UserInfoBean>? = null

    init {
        popupGravity = Gravity.CENTER
        setContentView(R.layout.welfare_newuser_receive_coupons_popup)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = WelfareNewuserReceiveCouponsPopupBinding.bind(contentView)
        data = popList[0]

        // Observe user info changes
        if (context is LifecycleOwner) {
            // It is registered before the adapter is filled, so a value delivered during
            // registration finds adapter.data empty and does nothing. Later non-null user info
            // closes the popup and asks the manager for home popups again.
            userInfoObserver = Observer { userInfo ->
                if (userInfo == null) return@Observer
                if (adapter.data.isNotEmpty()) {
                    dismiss()
                    HomePopupManager.requestHomePopup()
                }
            }
            UserSession.userInfo.observe(context as LifecycleOwner, userInfoObserver!!)
        }

        // Setup RecyclerView
        binding.list.apply {
            layoutManager = LinearLayoutManager(context)
            val spacesItemDecoration = SpacesItemDecoration(context).apply {
                setParam(0, Utils.getApp().resources.getDimensionPixelSize(R.dimen.dp_10))
                setNoShowDivider(0, 1)
            }
            addItemDecoration(spacesItemDecoration)
        }

        // Setup adapter for coupons
        val binder = CouponItemBinder(data.receive_status)
        adapter.addItemBinder(binder)
        adapter.setList(data.coupons.toMutableList())
        binding.list.adapter = adapter

        // Setup button image based on receive status
        updateButtonImage()

        // Close button
        binding.close.setOnClickListener {
            // Closing also reports the pop as shown.
            dismiss()
            markPopShown()
        }

        // Action button
        binding.bottomImage.let {
            ViewClickHelper.setClickListener(
                it
            ) {
                // Status 0 means the coupons are not yet claimed; any other value means they are,
                // and the button opens data.scheme instead.
                if (data.receive_status == 0) {
                    AnalyticsTracker.track("home_coupon_receive")
                    UserSession.runIfLoggedIn {
                        doReceiveCouponsRequest()
                    }
                } else {
                    dismiss()
                    AnalyticsTracker.track("home_coupon_use")
                    ClickActionExecutor.handleUrl(data.scheme)
                    markPopShown()
                }
            }

        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.IN)
            .toShow()
    }

    override fun onDismiss() {
        // The observer is tied to the activity's lifecycle, which outlives the popup. Without this
        // line, later user-info changes would still run dismiss and requestHomePopup.
        userInfoObserver?.let { UserSession.userInfo.removeObserver(it) }
        super.onDismiss()
    }

    private fun doReceiveCouponsRequest() {
        // The request is scoped to the top activity, not the popup. Nothing is sent when that
        // activity is not a FragmentActivity.
        val activity = ActivityUtils.getTopActivity()
        if (activity is FragmentActivity) {
            activity.scopeLife {
                create("v1/group/receiveNewUserCoupon")
                    .setMethod(1)
                    .build()
                    .asHttpResult(this)
                    .onSuccess {
                        // The server message is toasted whatever the code. Only code > 0 counts as
                        // a claim, which switches the button to the "use" image and marks the
                        // manager refreshed.
                        ToastUtils.showLong(it.message)
                        if (it.code > 0) {
                            data.receive_status = 1
                            updateButtonImage()
                            HomePopupManager.markRefreshed()
                        }
                    }.onFailure {
                        ToastUtils.showLong(ErrorHandler.toUserMessage(it))
                    }
            }
        }
    }

    private fun updateButtonImage() {
        // Rebinds the coupon rows together with the button, both at setup and after a claim.
        adapter.notifyDataSetChanged()
        if (data.receive_status == 0) {
            binding.bottomImage.setImageResource(R.mipmap.newuser_coupon_popup_btn_get)
        } else {
            binding.bottomImage.setImageResource(R.mipmap.newuser_coupon_popup_btn_use)
        }
    }

    private fun markPopShown() {
        // Passes this pop's id so the manager can continue with the rest of the list.
        HomePopupManager.dispatchPops(popList, data.id)
    }

}
