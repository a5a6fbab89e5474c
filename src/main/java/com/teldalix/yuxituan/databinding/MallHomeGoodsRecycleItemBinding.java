/*
 * Binds the mall_home_goods_recycle_item layout to its root and five typed child views. Either
 * inflate overload inflates the layout and passes the root to bind. bind looks up each child by id
 * and builds the binding only after all five are found; a missing one raises NullPointerException
 * naming its resource.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.view.YxCouponView;

public final class MallHomeGoodsRecycleItemBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  /**
   * Filled from the view with id tv_coupon_text, so the layout must give that id a YxCouponView.
   */
  @NonNull
  public final YxCouponView couponView;

  @NonNull
  public final SimpleDraweeView ivGoodsThumb;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvSales;

  /**
   * Parameters run in a different order from the fields, and three share the TextView type, so a
   * call that swaps tvGoodsName and priceText still compiles but binds the wrong views.
   */
  public MallHomeGoodsRecycleItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull SimpleDraweeView ivGoodsThumb, @NonNull YxCouponView couponView,
      @NonNull TextView tvGoodsName, @NonNull TextView priceText, @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.couponView = couponView;
    this.ivGoodsThumb = ivGoodsThumb;
    this.priceText = priceText;
    this.tvGoodsName = tvGoodsName;
    this.tvSales = tvSales;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallHomeGoodsRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallHomeGoodsRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take its layout params from parent
    // without being added to it. The addView below then needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mall_home_goods_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallHomeGoodsRecycleItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in alphabetical id order, and each failure breaks out with id still holding that
    // lookup. If tv_goods_name and tv_sales are both absent, the message names tv_goods_name.
    missingId: {
      id = R.id.iv_goods_thumb;
      SimpleDraweeView ivGoodsThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsThumb == null) {
        break missingId;
      }

      id = R.id.tv_coupon_text;
      YxCouponView couponView = ViewBindings.findChildViewById(rootView, id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      return new MallHomeGoodsRecycleItemBinding((ShapeConstraintLayout) rootView, ivGoodsThumb,
          couponView, tvGoodsName, priceText, tvSales);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
