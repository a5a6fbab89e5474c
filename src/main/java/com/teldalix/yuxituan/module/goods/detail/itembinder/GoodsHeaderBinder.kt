/*
 * Binds the goods detail header: an image banner, price lines, title, coupon and rebate blocks,
 * shop info and shop score tags. The banner is built once per view, with the shared
 * RecycledViewPool attached to its inner RecyclerView. On later binds it only swaps its image
 * list. Each text field is built with SpanUtils and shows only the parts whose source strings are
 * non-empty. The score tags are built again on every bind, after the container's old children are
 * removed.
 */
package com.teldalix.yuxituan.module.goods.detail.itembinder

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.get
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.helper.ShapeType
import com.allen.library.shape.ShapeTextView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.facebook.drawee.view.SimpleDraweeView
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.databinding.GoodsDetailHeaderBinding
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.RectangleIndicator
import util.DensityUtils
import com.blankj.utilcode.util.StringUtils
import util.ViewClickHelper
import utils.ColorUtils2
import analytics.AnalyticsTracker
import items.GoodsHeaderItem
import density.dp
import density.dp2pxFloat
import density.sp

/**
 * viewPool is passed in by the caller and given to the banner's internal RecyclerView, so that
 * banner page holders can be reused across header views.
 */
class GoodsHeaderBinder(val viewPool: RecyclerView.RecycledViewPool):
    QuickViewBindingItemBinder<GoodsHeaderItem, GoodsDetailHeaderBinding>() {

    override fun convert(
        holder: BinderVBHolder<GoodsDetailHeaderBinding>,
        data: GoodsHeaderItem
    ) {
        val banner = holder.getView<Banner<String, ImageAdapter>>(R.id.banner)

        // A null adapter marks a view that has not been set up yet; once one exists, only new data
        // is pushed, so the lifecycle observer, the pool and the indicator are each attached once
        // per view.
        if (banner.adapter==null){
            if (banner.context is LifecycleOwner){
                banner.addBannerLifecycleObserver(banner.context as LifecycleOwner)
            }
            (banner.viewPager2[0] as RecyclerView).setRecycledViewPool(viewPool)
            banner.setAdapter(ImageAdapter(data.model.images.toMutableList()))
            // With no images, no indicator is added and auto-looping stays off.
            if (data.model.images.isNotEmpty()){
                banner.setIndicator(RectangleIndicator(banner.context))
                banner.isAutoLoop(true)
            } else {
                banner.isAutoLoop(false)
            }
        }else(banner.adapter as ImageAdapter).setDatas(data.model.images.toMutableList())

        val commodityInfoModel = data.model
        holder.viewBinding.apply {
            tvFinalPrice.apply {
                // The currency symbol is always shown, and its sp_14 size applies to that symbol
                // only; the 2dp gap and the price are added only when final_price is non-empty, so
                // an empty price leaves just the symbol.
                val spanUtil=SpanUtils.with(this)
                spanUtil.append(StringUtils.getString(R.string.rmb_symbol))
                spanUtil.setFontSize(Utils.getApp().resources.getDimensionPixelSize(R.dimen.sp_14),false)
                if (!TextUtils.isEmpty(commodityInfoModel.final_price)){
                    spanUtil.appendSpace(DensityUtils.dp2px(2f))
                    spanUtil.append(data.model.final_price)
                }
                spanUtil.create()
            }
            tvOriginalPrice.apply {
                val spanUtil=SpanUtils.with(this)
                // Unlike the final price, the symbol here appears only with a non-empty price;
                // source_type_text follows after a 4dp gap even when the price is absent, for
                // example a missing price with a source type shows just the source type.
                if (!TextUtils.isEmpty(commodityInfoModel.price)){
                    spanUtil.append(StringUtils.getString(R.string.rmb_symbol))
                    spanUtil.setFontSize(Utils.getApp().resources.getDimensionPixelSize(R.dimen.sp_11),false)
                    spanUtil.append(commodityInfoModel.price)
                }
                if (!TextUtils.isEmpty(commodityInfoModel.source_type_text)){
                    spanUtil.appendSpace(4f.dp)
                    spanUtil.append(commodityInfoModel.source_type_text)
                }
                spanUtil.create()
            }
            tvSalesTotal.apply {
                val spanUtil=SpanUtils.with(this)
                // source_desc and source_text are joined directly, with no separator between them.
                if (!TextUtils.isEmpty(commodityInfoModel.source_desc)){
                    spanUtil.append(commodityInfoModel.source_desc)
                }
                if (!TextUtils.isEmpty(commodityInfoModel.source_text)){
                    spanUtil.append(commodityInfoModel.source_text)
                }
                spanUtil.create()
            }
            tvGoodsName.text=commodityInfoModel.title
            //优惠券
            ctlCoupon.visibility= if (TextUtils.isEmpty(commodityInfoModel.coupon_info.name)) View.GONE else View.VISIBLE
            // The click listener is set only when a coupon name exists; a click records the coupon
            // event and then passes the coupon scheme to ClickActionExecutor.
            if (ctlCoupon.visibility == View.VISIBLE){
                tvCouponAmount.text=commodityInfoModel.coupon_info.name
                tvCouponDesc.text=commodityInfoModel.coupon_info.desc
                ViewClickHelper.setClickListener(ctlCoupon) {
                    AnalyticsTracker.track("taobao_goodsdetail_coupon")
                    ClickActionExecutor.handleUrl(commodityInfoModel.coupon_info.scheme)
                }
            }
            //返利
            rlRebate.visibility= if (TextUtils.isEmpty(commodityInfoModel.rebate_price)) View.GONE else View.VISIBLE
            // The rebate line is rebate_desc, then rebate_price, then the yuan suffix, joined with
            // no spaces.
            if (!TextUtils.isEmpty(commodityInfoModel.rebate_price)){
                tvRebateInfo.text= commodityInfoModel.rebate_desc + commodityInfoModel.rebate_price + "元"
            }
            //店铺信息
            ivSellerIcon.setImageURI(commodityInfoModel.shop_info.shop_icon)
            tvSellerName.text=commodityInfoModel.shop_info.shop_name
            //店铺信誉
            llScore.removeAllViews()
            // The first two score entries are skipped, so a list of five gives three tags;
            // removeAllViews above keeps tags from piling up when the holder is bound again.
            commodityInfoModel.shop_info.score.drop(2).forEachIndexed { index, score ->
                val context=llScore.context
                val scoreItemView=ShapeTextView(context)
                val shapeElement=scoreItemView.shapeBuilder!!
                shapeElement
                    .setShapeType(ShapeType.RECTANGLE)
                    .setShapeSolidColor(Color.TRANSPARENT)
                    .setShapeStrokeWidth(1f.dp)
                    .setShapeStrokeColor(ColorUtils2.parseColor("#FC5758"))
                    .setShapeCornersRadius(4f.dp2pxFloat())
                    .into(scoreItemView)
                // The size is given in pixel units, so the value converted from 10sp is passed as
                // is rather than being scaled a second time.
                scoreItemView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f.sp.toFloat())
                scoreItemView.setTextColor(ColorUtils2.parseColor("#FC5758"))
                scoreItemView.setPadding(8f.dp,2f.dp,8f.dp,2f.dp)
                scoreItemView.text="${score.text}${score.`val`}"

                val layoutParams= LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Only tags after the first get the 6dp left margin, so the row starts flush
                    // with its container.
                    leftMargin=if (index>0)DensityUtils.dp2px(6f) else 0
                }

                llScore.addView(scoreItemView,layoutParams)

            }
        }

    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): GoodsDetailHeaderBinding {
        return GoodsDetailHeaderBinding.inflate(inflater,parent,false)
    }



    /**
     * Shows each image URL as one banner page.
     */
    inner class ImageAdapter(dataList: List<String>) :
        BannerAdapter<String, ImageAdapter.BannerViewHolder>(dataList) {

        /**
         * Every page returns this same fixed view type, so all of its holders share one slot in
         * the shared RecycledViewPool.
         */
        override fun getItemViewType(position: Int): Int {
            return 2004
        }

        inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val imageView: SimpleDraweeView

            init {
                // The root of the banner item layout must itself be a SimpleDraweeView, or this
                // cast throws.
                imageView = view as SimpleDraweeView
            }
        }

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.goods_detail_banner_item, parent, false)
            return BannerViewHolder(view)
        }

        override fun onBindView(
            holder: BannerViewHolder,
            data: String,
            position: Int,
            size: Int
        ) {
            // Each bind loads the page's URL into the same reused view.
            holder.imageView.setImageURI(data)
        }
    }

    /**
     * Returns the header layout resource, which is the same layout that GoodsDetailHeaderBinding
     * inflates.
     */
    fun getLayoutId(): Int {
        return R.layout.goods_detail_header
    }
}
