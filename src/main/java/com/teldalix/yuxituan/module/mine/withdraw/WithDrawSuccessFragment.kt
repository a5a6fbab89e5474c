package com.teldalix.yuxituan.module.mine.withdraw

import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.h_2
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.WithDrawSuccessLayoutBinding
import com.teldalix.yuxituan.module.mine.withdraw.bean.WithDrawSuccessBean
import com.melviza.base.pageV2.BaseV2Fragment
import util.DensityUtils
import util.JsonUtils
import util.ResourceHelper
import util.ViewClickHelper

class WithDrawSuccessFragment : BaseV2Fragment<WithDrawSuccessLayoutBinding>() {
    private var data: String? = null
    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        data = arguments?.getString("with_draw_success")
        appBarView?.setPageTitle("提交成功")
        // The amount and account lines are filled only when a JSON string arrived under
        // "with_draw_success"; otherwise they keep their layout defaults.
        if (!TextUtils.isEmpty(data)) {
            // The non-null assertion holds because the isEmpty check above has ruled out null.
            val successBean = JsonUtils.fromJson(data!!, WithDrawSuccessBean::class.java)
            // The symbol is drawn smaller than the amount, with a 2dp gap between them.
            SpanUtils.with(binding.withdrawMoney)
                .a(ResourceHelper.getString(R.string.rmb_symbol))
                .setFontSize(h_2.a().resources.getDimensionPixelSize(R.dimen.sp_10), false)
                .l(DensityUtils.dpToPx( 2f))
                .a(successBean.amount).setFontSize(h_2.a().resources.getDimensionPixelSize(R.dimen.sp_16), false)
                .p()
            binding.withdrawTo.text = successBean.type_text
        }
        // The finish button leaves through back navigation.
        ViewClickHelper.setClickListener(binding.finish){
            requireActivity().onBackPressed()
        }
    }

}
