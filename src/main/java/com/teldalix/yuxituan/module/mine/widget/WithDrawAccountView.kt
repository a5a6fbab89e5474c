/*
 * A withdrawal account picker that shows Alipay and WeChat entries from a list of Account objects,
 * lets the user check one, and binds or updates it. setAccountData stores the list and listener,
 * fills both entries, then checks the account whose selected flag is 2. setCheckedPayType(PayType)
 * records the checked type, swaps the backgrounds and, for a known type, redraws the account text
 * and bind button through refreshBindButton. The bind button starts WeChat auth for WXPAY, with
 * the result handled by WithdrawAccountObserver, or hands the Alipay account to the listener.
 */
package com.teldalix.yuxituan.module.mine.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.mine.withdraw.WithdrawApi
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ActivityUtils
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.WithdrawAccountLayoutBinding
import com.teldalix.yuxituan.module.mine.withdraw.bean.Account
import com.teldalix.yuxituan.thirdparty.pay.PayType
import share.WeixinAuthHelper
import utils.ColorUtils2
import util.ViewClickHelper

class WithDrawAccountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs),
    View.OnClickListener {
    private lateinit var binding: WithdrawAccountLayoutBinding
    /**
     * UNKNOW means nothing is checked; in that state the bind button click does nothing.
     */
    private var checkedPayType: PayType = PayType.UNKNOW

    var accountCallback: OnAccountSelectListener? = null

    init {
        // Inflated with attachToRoot false and then added explicitly, so the binding root becomes
        // this FrameLayout's single child.
        binding = WithdrawAccountLayoutBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.withdraw_account_layout, this, false)
        )
        addView(binding.root)
        ViewClickHelper.setClickListener(
            arrayOf(binding.alipay, binding.wxpay, binding.bindOrUpdate),
            200L,
            this
        )
        // Starts with no selection: both backgrounds normal, account text and bind button hidden.
        setCheckedPayType(PayType.UNKNOW)
    }

    private var accountList: ArrayList<Account>? = null

    /**
     * Maps an Account to the PayType whose type string matches; if none matches, the checked type
     * is left unchanged.
     */
    private fun setCheckedPayType(account: Account) {
        for (payType in PayType.values()) {
            if (payType.type == account.type) {
                setCheckedPayType(payType)
            }
        }
    }

    fun setAccountData(
        dataList: ArrayList<Account>,
        callBack: OnAccountSelectListener
    ) {
        accountList = dataList
        accountCallback = callBack
        // Both entries are redrawn before the selection, so a type with no account gets its entry
        // hidden.
        updateAccountView(PayType.WXPAY)
        updateAccountView(PayType.ALIPAY)
        if (dataList.size > 0) {
            // find returns the first account flagged 2; if none is flagged, the previously checked
            // type stays.
            val findLast: Account? = dataList.find {
                it.selected == 2
            }
            findLast?.let { setCheckedPayType(it) }
        } else {
            setCheckedPayType(PayType.UNKNOW)
        }
    }

    /**
     * Only ALIPAY and WXPAY are drawn; any other type does nothing.
     */
    fun updateAccountView(type: PayType) {
        val account = findAccount(type)
        if (type == PayType.ALIPAY) {
            account?.let {
                binding.alipayIcon.setImageURI(it.icon)
                binding.alipayName.text = it.title
            }
            // INVISIBLE rather than GONE keeps the entry's space in the layout.
            binding.alipay.visibility = if (account == null) View.INVISIBLE else View.VISIBLE
        }
        if (type == PayType.WXPAY) {
            account?.let {
                binding.wxpayIcon.setImageURI(it.icon)
                binding.wxpayName.text = it.title
            }
            binding.wxpay.visibility = if (account == null) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * Runs for every account of the type, so if several match, the last one's values win.
     */
    fun refreshBindButton(type: PayType) {
        accountList?.let {
            it.forEach { account ->
                if (account.type == type.type) {
                    // The text is name followed by value, and the value part turns red unless
                    // bind_status is 2.
                    val builder = SpanUtils.with(binding.account).append(account.name)
                    if (!TextUtils.isEmpty(account.value)) {
                        builder.append(account.value)
                        if (account.bind_status != 2) {
                            builder.setForegroundColor(ColorUtils2.parseColor("#FC5758"))
                        }
                    }
                    builder.create()
                    // bind_status 2 gives a grey outline and grey "修改绑定". Status 1 gives red
                    // "绑定账号". Any other status gives red "修改绑定".
                    val style = ColorUtils2.parseColor(if (account.bind_status == 2) "#999999" else "#FC5758")
                    // The !! throws if the button has no shape builder.
                    binding.bindOrUpdate.shapeBuilder!!.setShapeStrokeColor(style)
                        .into(binding.bindOrUpdate)
                    binding.bindOrUpdate.setTextColor(style)
                    binding.bindOrUpdate.text = if (account.bind_status == 1) "绑定账号" else "修改绑定"
                    // 微信支付，未绑定的时候才显示按钮
                    binding.bindOrUpdate.visibility =
                        if (account.bind_status != 1 && type.type == PayType.WXPAY.type) View.INVISIBLE else View.VISIBLE
                }
            }
        }
    }

    interface OnAccountSelectListener {
        fun onAccountSelected(account: Account)
    }

    override fun onClick(v: View) {
        if (v == binding.alipay) {
            setCheckedPayType(PayType.ALIPAY)
        } else if (v == binding.wxpay) {
            setCheckedPayType(PayType.WXPAY)
        } else if (v == binding.bindOrUpdate) {
            // WeChat binds through auth here, while Alipay only passes the matching account to the
            // listener, and only when both exist.
            when (checkedPayType) {
                PayType.WXPAY -> requestWxAuth()
                PayType.ALIPAY -> accountCallback?.let {
                    val account = findAccount(checkedPayType)
                    account?.let { it1 -> it.onAccountSelected(it1) }
                }

                else -> {}
            }
        }
    }

    private fun setCheckedPayType(payType: PayType) {
        checkedPayType = payType
        val alipayBg =
            if (payType == PayType.ALIPAY) R.mipmap.withdraw_type_bg_alipay else R.mipmap.withdraw_type_bg_normal
        val wxPayBg =
            if (payType == PayType.WXPAY) R.mipmap.withdraw_type_bg_wxpay else R.mipmap.withdraw_type_bg_normal
        binding.apply {
            this.alipayBg.setImageResource(alipayBg)
            wxpayBg.setImageResource(wxPayBg)
            this.account.visibility = if (payType == PayType.UNKNOW) INVISIBLE else VISIBLE
            bindOrUpdate.visibility = if (payType == PayType.UNKNOW) INVISIBLE else VISIBLE
        }
        // refreshBindButton is skipped for UNKNOW, so no account row is drawn while hidden.
        if (payType != PayType.UNKNOW) {
            refreshBindButton(payType)
        }
    }


    /**
     * Returns null before setAccountData is called or when no account has the type.
     */
    fun findAccount(payType: PayType): Account? {
        return accountList?.firstOrNull { it.type == payType.type }
    }

    fun requestWxAuth() {
        // Missing "openid" or "name" keys are sent as empty strings; the observer is bound to the
        // current top activity.
        WeixinAuthHelper.login {
            val params = hashMapOf(
                "type" to "2",
                "account" to it["openid"].orEmpty(),
                "real_name" to it["name"].orEmpty(),
            )
            WithdrawApi.bindWithdraw(params, WithdrawAccountObserver(ActivityUtils.getTopActivity()))
        }
    }

    /**
     * Returns an empty string when no account matches the checked type.
     */
    fun getPayTypeId(): String {
        return findAccount(checkedPayType)?.id ?: ""
    }

    fun getPayTypeValue(): String {
        return findAccount(checkedPayType)?.type ?: ""
    }
}
