/*
 * Binds one coupon row in a new-user welfare list. The count and amount are drawn as bold spans,
 * and the name and validity are plain text. The whole row is recolored by receiveStatus, which is
 * fixed for each binder instance. Status 0 gets the unreceived background with white name and
 * date. Any other value gets the received background with grey and dark text.
 */
package welfare.coupon

import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.WelfareNewuserCouponsRecycleItemBinding
import com.teldalix.yuxituan.module.home.popup.HomePopData
import utils.ColorUtils2

/**
 * receiveStatus is a val set at construction, so all rows bound by one instance share the same
 * look.
 */
class CouponItemBinder(val receiveStatus: Int) : QuickViewBindingItemBinder<HomePopData.Pop.Coupon, WelfareNewuserCouponsRecycleItemBinding>() {

    override fun convert(holder: BinderVBHolder<WelfareNewuserCouponsRecycleItemBinding>, data: HomePopData.Pop.Coupon) {
        val binding = holder.viewBinding
        // The count is a multiplication sign at sp_14 followed by num_text at sp_24. For example,
        // num_text "2" shows ×2 with the 2 drawn larger. The false arguments mark the sizes as
        // pixels.
        SpanUtils.with(binding.couponNum).append("\u00D7").setFontSize(Utils.getApp().resources.getDimensionPixelSize(R.dimen.sp_14), false).setBold().append(data.num_text).setFontSize(Utils.getApp().resources.getDimensionPixelSize(R.dimen.sp_24), false).setBold().create()
        // The amount is the currency symbol at sp_15 followed by amount_text at sp_22.
        SpanUtils.with(binding.couponAmount).append(Utils.getApp().resources.getString(R.string.rmb_symbol)).setFontSize(Utils.getApp().resources.getDimensionPixelSize(R.dimen.sp_15), false).setBold().append(data.amount_text).setFontSize(Utils.getApp().resources.getDimensionPixelSize(R.dimen.sp_22), false).setBold().create()
        binding.couponName.text = data.name
        binding.couponValidDate.text = data.effective_time_text
        // Both branches set the background and all four text colors. Rows are recycled, so a
        // reused view would otherwise keep the colors from its previous bind.
        if (receiveStatus == 0) { // 未领取
            binding.couponBg.setImageResource(R.mipmap.newuser_coupon_item_unreceive)
            // -0x1 as an Int is 0xFFFFFFFF, opaque white.
            binding.couponValidDate.setTextColor(-0x1)
            binding.couponName.setTextColor(-0x1)
            binding.couponNum.setTextColor(ColorUtils2.parseColor("#FC5758"))
            binding.couponAmount.setTextColor(ColorUtils2.parseColor("#FC5758"))
        } else {
            binding.couponBg.setImageResource(R.mipmap.newuser_coupon_item_received)
            binding.couponValidDate.setTextColor(ColorUtils2.parseColor("#666666"))
            binding.couponName.setTextColor(ColorUtils2.parseColor("#333333"))
            binding.couponNum.setTextColor(-0x1)
            // couponAmount is #FC5758 in both branches. Only the background and the other three
            // colors change with the status.
            binding.couponAmount.setTextColor(ColorUtils2.parseColor("#FC5758"))
        }
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): WelfareNewuserCouponsRecycleItemBinding {
        return WelfareNewuserCouponsRecycleItemBinding.inflate(layoutInflater, parent, false)
    }

    fun getLayoutId(): Int = R.layout.welfare_newuser_coupons_recycle_item
}
