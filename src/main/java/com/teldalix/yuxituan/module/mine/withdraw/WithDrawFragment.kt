/*
 * Shows the withdraw form: it loads withdraw data through an activity-scoped WithDrawModel and
 * fills in the bound accounts, the amount hint, a tip and the maximum amount. loadData and each
 * RefreshWithDrawBindEvent both request that data again with the currently selected pay type, and
 * the LiveData observer either renders it or switches to the error state. The "all" button copies
 * the stored maximum into the input. The confirm button checks the amount and submits it with the
 * selected pay type id; on success it navigates to the success page with the response data.
 */
package com.teldalix.yuxituan.module.mine.withdraw

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.fragment.app.activityViewModels

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.popup.RuleExplainPopup
import com.teldalix.yuxituan.databinding.WithdrawFragmentBinding
import com.teldalix.yuxituan.module.mine.widget.WithDrawAccountView
import com.teldalix.yuxituan.module.mine.withdraw.bean.Account
import com.teldalix.yuxituan.module.mine.withdraw.bean.WithDrawBean
import com.teldalix.yuxituan.module.mine.withdraw.event.RefreshWithDrawBindEvent
import com.teldalix.yuxituan.module.mine.withdraw.model.WithDrawModel
import com.ixvatec.scaffold.navigation.navigate
import com.ixvatec.scaffold.stateview.ViewState
import com.melviza.base.common.LoadingObserver
import com.melviza.base.network.HttpResult
import com.melviza.base.pageV2.BaseV2Fragment

import com.blankj.utilcode.util.GsonUtils
import util.ViewClickHelper

import org.greenrobot.eventbus.Subscribe

import app.mine.withdraw.MoneyTextWatcher
import app.mine.withdraw.WithdrawApi

class WithDrawFragment : BaseV2Fragment<WithdrawFragmentBinding>(), View.OnClickListener {
    /**
     * Scoped to the activity, so other fragments in the same host activity that ask for
     * WithDrawModel get this same instance and its loaded data.
     */
    private val mViewModel by activityViewModels<WithDrawModel>()
    /**
     * Stays "0.00" until loadPage receives a non-null withdraw section; the "all" button writes
     * this value into the input.
     */
    private var mMaxAmount = "0.00"
    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        appBarView?.let {
            it.setPageTitle("立即提现")
            val textView = it.rightTextView
            textView.text = "规则说明"
            textView.setTextColor(Color.parseColor("#333333"))
            ViewClickHelper.setClickListener(textView) {
                KeyboardUtils.hideSoftInput(it)
                RuleExplainPopup(requireActivity())
                    .loadUrl2("/html/withdraw/withdrawrule").showPopupWindow()
            }
        }
        // One listener serves both views, and onClick tells them apart by comparing the view it
        // receives.
        ViewClickHelper.setClickListener(arrayOf(binding.all, binding.confirmWithdraw), this)
        ViewClickHelper.expandClickArea(binding.all, 10)
        // The text is cleared before any watcher is attached, so this reset does not run them.
        binding.withdrawAmountInput.setText("")
        binding.withdrawAmountInput.requestFocus()
        // Attached before the enabling watcher below, so it is registered first for every text
        // change.
        binding.withdrawAmountInput.addTextChangedListener(MoneyTextWatcher(2))
        KeyboardUtils.showSoftInput(binding.withdrawAmountInput)
        // The confirm button is only enabled while an amount is entered
        binding.withdrawAmountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Any character enables the button, even a lone "."; submitWithDraw still rejects
                // input that parses to zero or fails to parse.
                binding.confirmWithdraw.isEnabled = s?.toString()?.isNotEmpty() == true
            }

        })
        // A null value is treated as a failed load and shows the error state instead of the form.
        mViewModel.getWithDrawData().observe(viewLifecycleOwner) {
            if (it == null) {
                multiStateView?.state = ViewState.ERROR
            } else {
                loadPage(it)
            }
        }
    }

    /**
     * Closes the keyboard that onPageViewCreated opened, so it does not stay up once this page
     * stops.
     */
    override fun onStop() {
        KeyboardUtils.hideSoftInput(binding.withdrawAmountInput)
        super.onStop()
    }

    /**
     * If withdraw is null, the hint, the tip and mMaxAmount keep their previous values, but the
     * account list is still replaced.
     */
    private fun loadPage(withDrawBean: WithDrawBean) {
        binding.bindContainer.setAccountData(
            withDrawBean.accounts,
            AccountSelectListener()
        )
        withDrawBean.withdraw?.let {
            binding.withdrawAmountInput.hint = it.tips
            binding.withdrawTip.text = it.bg_tips
            mMaxAmount = it.max_amount
        }

    }

    /**
     * Returning true opts this page into EventBus handling, which onWithDrawBindEvent needs in
     * order to receive events.
     */
    override fun enableEventBus(): Boolean {
        return true
    }

    @Subscribe()
    fun onWithDrawBindEvent(bindEvent: RefreshWithDrawBindEvent) {
        // Uses the same call as loadData, so the page reloads with whichever pay type is selected
        // at the time of the event.
        mViewModel.loadWithDraw(binding.bindContainer.getPayTypeValue())
    }

    override fun loadData() {
        mViewModel.loadWithDraw(binding.bindContainer.getPayTypeValue())
    }

    /**
     * A nested class, not an inner one, so it holds no reference to the fragment. Only accounts of
     * type "1" trigger navigation, and they pass the account to the bind page as a JSON string.
     */
    class AccountSelectListener : WithDrawAccountView.OnAccountSelectListener {
        override fun onAccountSelected(account: Account) {
            // Account type "1" opens the Alipay binding page
            if (account.type == "1") {
                ARouter.getInstance().build("/withdraw/bindAlipay")
                    .withString("account_info", GsonUtils.toJson(account))
                    .navigation()
            }
        }
    }

    private fun submitWithDraw() {
        val amount = binding.withdrawAmountInput.text.toString()
        // Rejects empty input and any value that parses to zero, such as "0" or "0.00"; a lone "."
        // does not parse and is rejected the same way.
        if (TextUtils.isEmpty(amount) || (amount.toFloatOrNull() ?: 0f) == 0f) {
            ToastUtils.showShort("请输入提现金额")
            return
        }
        // Sends the raw input string rather than a parsed number, together with the id of the
        // selected pay type.
        WithdrawApi.submitWithdraw(binding.withdrawAmountInput.text.toString(),
            binding.bindContainer.getPayTypeId(),
            object : LoadingObserver<HttpResult>() {
                override fun onNext(t: HttpResult) {
                    // A code above zero means success, and the response data is passed on as a
                    // string. A zero or negative code only shows the server message, and the input
                    // is kept.
                    if (t.code > 0) {
                        val bundle = Bundle()
                        bundle.putString("with_draw_success", t.data.toString())
                        navigate(R.id.withDrawSuccessFragment, bundle)
                        // Clearing after navigating means the form is empty when the user comes
                        // back to it.
                        binding.withdrawAmountInput.setText("")
                    } else {
                        ToastUtils.showShort(t.message)
                    }
                }
            })
    }

    override fun onClick(v: View?) {
        if (v == binding.all) {
            // setText fires the watchers, so the confirm button becomes enabled whenever the
            // maximum is non-empty. With "12.50", the cursor is then placed at index 5, the end of
            // the text.
            binding.withdrawAmountInput.setText(mMaxAmount)
            if (mMaxAmount.isNotEmpty()) {
                binding.withdrawAmountInput.setSelection(mMaxAmount.length)
            }
        } else if (v == binding.confirmWithdraw) {
            submitWithDraw()
        }
    }
}
