/*
 * Binds the goods_detail_header layout by giving a ConstraintLayout root and eighteen of its
 * descendant views, including a Banner, a SimpleDraweeView and two ShapeLinearLayouts, as final
 * fields. inflate loads the layout and passes the root to bind. bind looks up every child by ID in
 * a fixed order and breaks out at the first one absent, so the constructor only ever receives
 * non-null views. A failed lookup ends in a NullPointerException that names the missing ID; a root
 * of the wrong type ends in a ClassCastException.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;
import com.youth.banner.Banner;

public final class GoodsDetailHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout ctlCoupon;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView ivCouponBg;

  @NonNull
  public final ImageView ivFinalPrice;

  @NonNull
  public final SimpleDraweeView ivSellerIcon;

  @NonNull
  public final ShapeLinearLayout llGoodsInfo;

  @NonNull
  public final RelativeLayout llImageHeader;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final ShapeLinearLayout rlRebate;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvRebateInfo;

  @NonNull
  public final TextView tvSalesTotal;

  @NonNull
  public final TextView tvSellerName;

  /**
   * The constructor takes views in the same order bind finds them; it stores them unchecked, so
   * building an instance by hand skips the presence checks.
   */
  public GoodsDetailHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout ctlCoupon, @NonNull FrameLayout flBanner,
      @NonNull ImageView ivCouponBg, @NonNull ImageView ivFinalPrice,
      @NonNull SimpleDraweeView ivSellerIcon, @NonNull ShapeLinearLayout llGoodsInfo,
      @NonNull RelativeLayout llImageHeader, @NonNull LinearLayout llScore,
      @NonNull ShapeLinearLayout rlRebate, @NonNull TextView tvCouponAmount,
      @NonNull TextView tvCouponDesc, @NonNull TextView tvFinalPrice, @NonNull TextView tvGoodsName,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvRebateInfo,
      @NonNull TextView tvSalesTotal, @NonNull TextView tvSellerName) {
    this.rootView = rootView;
    this.banner = banner;
    this.ctlCoupon = ctlCoupon;
    this.flBanner = flBanner;
    this.ivCouponBg = ivCouponBg;
    this.ivFinalPrice = ivFinalPrice;
    this.ivSellerIcon = ivSellerIcon;
    this.llGoodsInfo = llGoodsInfo;
    this.llImageHeader = llImageHeader;
    this.llScore = llScore;
    this.rlRebate = rlRebate;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponDesc = tvCouponDesc;
    this.tvFinalPrice = tvFinalPrice;
    this.tvGoodsName = tvGoodsName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvRebateInfo = tvRebateInfo;
    this.tvSalesTotal = tvSalesTotal;
    this.tvSellerName = tvSellerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach give a detached tree whose root has no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the header root even when a
    // parent is given; the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.goods_detail_header, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a parent, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailHeaderBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so that the error after the block names the view that was
    // absent.
    int id;
    // Every lookup follows one pattern: set id, find the child, break on null. Adding a view means
    // adding a step here, a field and a constructor parameter in matching order.
    missingId: {
      id = R.id.banner;
      // findChildViewById is generic, so a view of another class under this ID throws
      // ClassCastException at the assignment instead of yielding null.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ctl_coupon;
      // ctl_coupon is a ConstraintLayout inside the root ConstraintLayout; the lookup finds it by
      // ID, not by type.
      ConstraintLayout ctlCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ctlCoupon == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.iv_coupon_bg;
      ImageView ivCouponBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponBg == null) {
        break missingId;
      }

      id = R.id.iv_final_price;
      // iv_final_price is looked up as an ImageView, separate from the tv_final_price text view
      // found further down.
      ImageView ivFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivFinalPrice == null) {
        break missingId;
      }

      id = R.id.iv_seller_icon;
      // SimpleDraweeView comes from the Fresco library; the layout must declare that class under
      // this ID for the typed assignment to hold.
      SimpleDraweeView ivSellerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSellerIcon == null) {
        break missingId;
      }

      id = R.id.ll_goods_info;
      ShapeLinearLayout llGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsInfo == null) {
        break missingId;
      }

      id = R.id.ll_image_header;
      // The ID ll_image_header is looked up as a RelativeLayout; the type in the layout must match
      // this line, not the ID prefix.
      RelativeLayout llImageHeader = ViewBindings.findChildViewById(rootView, id);
      if (llImageHeader == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.rl_rebate;
      // The ID rl_rebate is looked up as a ShapeLinearLayout, so the same rule applies.
      ShapeLinearLayout rlRebate = ViewBindings.findChildViewById(rootView, id);
      if (rlRebate == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      TextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      TextView tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tv_final_price;
      TextView tvFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_rebate_info;
      TextView tvRebateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateInfo == null) {
        break missingId;
      }

      id = R.id.tv_sales_total;
      TextView tvSalesTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesTotal == null) {
        break missingId;
      }

      id = R.id.tv_seller_name;
      // This is the last of eighteen lookups; reaching the return means every field is non-null.
      TextView tvSellerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerName == null) {
        break missingId;
      }

      // The root cast runs after all lookups, so a wrong root type is reported only when every
      // child is present.
      return new GoodsDetailHeaderBinding((ConstraintLayout) rootView, banner, ctlCoupon, flBanner,
          ivCouponBg, ivFinalPrice, ivSellerIcon, llGoodsInfo, llImageHeader, llScore, rlRebate,
          tvCouponAmount, tvCouponDesc, tvFinalPrice, tvGoodsName, tvOriginalPrice, tvRebateInfo,
          tvSalesTotal, tvSellerName);
    }
    // If, for example, tv_coupon_desc were the first view missing, id would still hold it, and the
    // message would read "Missing required view with ID: <package>:id/tv_coupon_desc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
