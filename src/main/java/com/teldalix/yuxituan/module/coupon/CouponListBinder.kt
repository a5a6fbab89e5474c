/*
 * Renders one coupon row in a list: convert picks a background image and an amount color from the
 * coupon's style, then writes the amount with a separately sized currency symbol, the coupon name
 * and its validity text. onCreateViewBinding inflates the row binding that convert later fills,
 * and getLayoutId returns the same row layout.
 */
package com.teldalix.yuxituan.module.coupon

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.CouponListRecycleItemBinding
import com.blankj.utilcode.util.StringUtils

class CouponListBinder : QuickViewBindingItemBinder<CouponListData.CouponCate.Coupon, CouponListRecycleItemBinding>() {

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<CouponListRecycleItemBinding>,
        data: CouponListData.CouponCate.Coupon
    ) {
        val binding = holder.viewBinding
        // A style equal to none of the five CouponStyle values sets neither the image nor the
        // color, so a recycled row keeps those from the item it showed before.
        when (data.style) {
            CouponStyle.UNUSED.value -> {
                binding.couponBg.setImageResource(R.mipmap.coupon_item_bg_unused)
                binding.amountText.setTextColor(Color.parseColor("#FC5758"))
            }

            CouponStyle.USED.value -> {
                binding.couponBg.setImageResource(R.mipmap.coupon_item_bg_used)
                binding.amountText.setTextColor(Color.parseColor("#999999"))
            }

            CouponStyle.EXPIRED.value -> {
                binding.couponBg.setImageResource(R.mipmap.coupon_item_bg_expired)
                binding.amountText.setTextColor(Color.parseColor("#999999"))
            }

            CouponStyle.SELECTED.value -> {
                binding.couponBg.setImageResource(R.mipmap.coupon_item_bg_checked)
                binding.amountText.setTextColor(Color.parseColor("#FC5758"))
            }

            CouponStyle.UNSELECTED.value -> {
                binding.couponBg.setImageResource(R.mipmap.coupon_item_bg_unchecked)
                binding.amountText.setTextColor(Color.parseColor("#FC5758"))
            }
        }
        // The color set above is the view's text color, and both spans use it because they set no
        // color of their own. Only the currency symbol gets the sp_18 size, passed as pixels since
        // the second argument is false. create() replaces the view's text.
        SpanUtils.with(binding.amountText)
            .append(StringUtils.getString(R.string.rmb_symbol))
            .setFontSize(
                Utils.getApp().resources.getDimensionPixelSize(R.dimen.sp_18), false
            )
            .append(data.amount_text)
            .create()

        binding.couponDesc.text = data.name
        binding.couponValidDate.text = data.effective_time_text
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): CouponListRecycleItemBinding {
        // attachToParent is false because the list attaches the row itself.
        return CouponListRecycleItemBinding.inflate(layoutInflater, parent, false)
    }

    fun getLayoutId(): Int {
        return R.layout.coupon_list_recycle_item
    }
}
