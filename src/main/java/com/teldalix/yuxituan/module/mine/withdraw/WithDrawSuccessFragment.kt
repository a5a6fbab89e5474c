/*
 * Shows the page after a withdrawal is submitted. It reads a JSON string from the fragment
 * arguments and parses it into WithDrawSuccessBean. It then renders the amount as a small currency
 * symbol followed by a larger number, and shows the destination text. The finish button only
 * triggers the activity's back navigation.
 */
package com.teldalix.yuxituan.module.mine.withdraw

import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.WithDrawSuccessLayoutBinding
import com.teldalix.yuxituan.module.mine.withdraw.bean.WithDrawSuccessBean
import com.melviza.base.pageV2.BaseV2Fragment
import util.DensityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import util.ViewClickHelper

class WithDrawSuccessFragment : BaseV2Fragment<WithDrawSuccessLayoutBinding>() {
    private var data: String? = null
    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        // If the arguments or this key are missing, data stays null and neither label is filled
        // in.
        data = arguments?.getString("with_draw_success")
        appBarView?.setPageTitle("提交成功")
        if (!TextUtils.isEmpty(data)) {
            // The !! cannot fail here, because TextUtils.isEmpty also returns true for null.
            val successBean = GsonUtils.fromJson(data!!, WithDrawSuccessBean::class.java)
            // The result is one styled text: the symbol at sp_10, a 2dp gap, then the amount at
            // sp_16. Each setFontSize applies to the preceding append, and false means the size is
            // in pixels. create() writes the result into the view.
            SpanUtils.with(binding.withdrawMoney)
                .append(StringUtils.getString(R.string.rmb_symbol))
                .setFontSize(Utils.getApp().resources.getDimensionPixelSize(R.dimen.sp_10), false)
                .appendSpace(DensityUtils.dp2px( 2f))
                .append(successBean.amount).setFontSize(Utils.getApp().resources.getDimensionPixelSize(R.dimen.sp_16), false)
                .create()
            binding.withdrawTo.text = successBean.type_text
        }
        ViewClickHelper.setClickListener(binding.finish){
            requireActivity().onBackPressed()
        }
    }

}
