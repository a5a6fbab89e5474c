/*
 * Shows the first entry of popList as a new-user voucher dialog whose look follows
 * popInfo.receive_status. While the status is 0 the claim button runs claimCoupon through
 * UserSession.runIfLoggedIn, and a successful request sets the status to 1 and redraws. Any other
 * status makes the button dismiss, open popInfo.scheme and pass popList with popInfo.id to
 * HomePopupManager.dispatchPops; the close button does the same without the scheme. A user-info
 * observer, registered only for LifecycleOwner contexts, dismisses the popup and calls
 * requestHomePopup, and onDismiss unregisters it.
 */
package com.teldalix.yuxituan.module.home.popup

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.drake.net.utils.scopeDialog
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.common.network.asHttpResult
import com.teldalix.yuxituan.databinding.HomePopupNewUserVoucherBinding
import com.teldalix.yuxituan.module.login.bean.UserInfoBean
import login.UserSession
import request.RequestBuilder2 as RequestBuilder
import razerdp.basepopup.BasePopupWindow
import util.ViewClickHelper
import weather.ImageUtils2

class NewUserVoucherPopup(context: Context, private val popList: List<HomePopData.Pop>) : BasePopupWindow(context) {

    private lateinit var binding: HomePopupNewUserVoucherBinding
    /**
     * Kept so onDismiss can remove the same instance; it stays null when the context is not a
     * LifecycleOwner.
     */
    private var userObserver: Observer<UserInfoBean?>? = null
    private lateinit var popInfo: HomePopData.Pop

    init {
        // The back key does not close the popup; exits go through the buttons or the user-info
        // observer, each of which dismisses it itself.
        setBackPressEnable(false)
        setContentView(R.layout.home_popup_new_user_voucher)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = HomePopupNewUserVoucherBinding.bind(contentView)

        if (context is LifecycleOwner) {
            // 用户信息更新后关闭弹窗
            userObserver = Observer { userInfo: UserInfoBean? ->
                if (userInfo != null && this::popInfo.isInitialized) {
                    // This path does not call dispatchPops; the popup sequence is restarted
                    // through requestHomePopup instead.
                    dismiss()
                    HomePopupManager.requestHomePopup()
                }
            }
            // The observer is registered before popInfo is assigned below, so the isInitialized
            // check makes it ignore null user info and any notification that comes before that
            // assignment.
            UserSession.getUserInfo()
                .observe((context as LifecycleOwner), userObserver!!)
        }

        // 获取优惠券信息
        popInfo = popList[0]
        // 更新UI
        ImageUtils2.loadImage(
            binding.prizeImage,
            popInfo.prize_img
        )
        binding.prizeTitle.text = popInfo.prize_title
        binding.prizeDesc.text = popInfo.prize_desc
        binding.couponNum.text = popInfo.num.toString()
        binding.couponText.text = popInfo.num_text
        binding.effectiveTime.text = popInfo.effective_time
        updateReceiveState()

        // 领取按钮点击事件
        ViewClickHelper.setClickListener(binding.claimButton) {
            // 检查登录并领取优惠券
            if (popInfo.receive_status == 0) {
                // receive_status is read at each click, so after a successful claim the next click
                // takes the else branch.
                UserSession.runIfLoggedIn {
                    claimCoupon()
                }
            } else {
                dismiss()
                ClickActionExecutor.handleUrl(
                    popInfo.scheme, 
                ) // 处理跳转
                HomePopupManager.dispatchPops(
                    popList, popInfo.id
                )
            }
        }

        // 关闭按钮点击事件
        ViewClickHelper.setClickListener(
            binding.closeButton,
        ) {
            dismiss()
            HomePopupManager.dispatchPops(
                popList, popInfo.id
            )
        }
    }

    private fun claimCoupon() {
        // If the top activity is not a FragmentActivity, the let block is skipped, the claim does
        // nothing and the status stays 0.
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity

        activity?.let { scope ->
            scope.scopeDialog {
                // 调用领取优惠券的API
                RequestBuilder
                    .create("v1/group/receiveNewUserVoucher")
                    .setMethod(1)
                    .build()
                    .let { 
                        // The state changes only when the result is a success and its code is
                        // above zero; any other outcome leaves the popup unchanged.
                        it.asHttpResult(this@scopeDialog)
                            .takeIf { response -> response.isSuccess && response.getOrThrow().code > 0 }?.let {
                                // 更新领取状态
                                popInfo.receive_status = 1
                                // receive_status was written on the Pop object taken from popList,
                                // so the change also reaches the list that is later passed to
                                // dispatchPops.
                                updateReceiveState()
                                HomePopupManager.markRefreshed()
                            }
                    }
            }
        }
    }

    private fun updateReceiveState() {
        // Status 0 shows the unclaimed background and button with the validity text hidden; any
        // other value shows the claimed artwork and the validity text.
        if (popInfo.receive_status == 0) {
            binding.bgImage.setImageResource(R.drawable.ic_home_popup_bg_new_user_voucher_1)
            binding.claimButton.setImageResource(R.drawable.ic_home_popup_btn_new_user_voucher_1)
            binding.effectiveTime.visibility = View.GONE
        } else {
            binding.bgImage.setImageResource(R.drawable.ic_home_popup_bg_new_user_voucher_2)
            binding.claimButton.setImageResource(R.drawable.ic_home_popup_btn_new_user_voucher_2)
            binding.effectiveTime.visibility = View.VISIBLE
        }
    }

    override fun onDismiss() {
        userObserver?.let {
            UserSession.getUserInfo().removeObserver(it)
        }
        super.onDismiss()
    }
}
