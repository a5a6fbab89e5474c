/*
 * Binds the order_list_rebate_recycle_item layout, a ShapeConstraintLayout card with goods and
 * platform images, order and rebate texts, a state label, a tips text and a divider. inflate
 * creates the layout and sends its root to bind. bind checks ten children in a fixed order and
 * stops at the first one not found, throwing a NullPointerException that names its id. Only when
 * every child is found is the root cast and the binding built.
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
import com.allen.library.shape.ShapeTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;

public final class OrderListRebateRecycleItemBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivGoodsThumb;

  /**
   * Looked up by the iv_platform_icon id; it is a separate SimpleDraweeView from ivGoodsThumb.
   */
  @NonNull
  public final SimpleDraweeView ivPlatformIcon;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvRebatePrice;

  @NonNull
  public final ShapeTextView tvState;

  @NonNull
  public final TextView tvTips;

  /**
   * Typed as a plain View, so whatever view carries this id satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  public OrderListRebateRecycleItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull SimpleDraweeView ivGoodsThumb, @NonNull SimpleDraweeView ivPlatformIcon,
      @NonNull TextView tvCreateTime, @NonNull TextView tvGoodsName,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderSn, @NonNull TextView tvRebatePrice,
      @NonNull ShapeTextView tvState, @NonNull TextView tvTips, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivGoodsThumb = ivGoodsThumb;
    this.ivPlatformIcon = ivPlatformIcon;
    this.tvCreateTime = tvCreateTime;
    this.tvGoodsName = tvGoodsName;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderSn = tvOrderSn;
    this.tvRebatePrice = tvRebatePrice;
    this.tvState = tvState;
    this.tvTips = tvTips;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListRebateRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, as addView is called on it.
   */
  @NonNull
  public static OrderListRebateRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item root itself, which bind needs.
    View root = inflater.inflate(R.layout.order_list_rebate_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListRebateRecycleItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so that a failure can report it.
    int id;
    missingId: {
      // The lookups run in this order, so if iv_goods_thumb and tv_tips are both missing only
      // iv_goods_thumb is reported.
      id = R.id.iv_goods_thumb;
      SimpleDraweeView ivGoodsThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsThumb == null) {
        break missingId;
      }

      id = R.id.iv_platform_icon;
      SimpleDraweeView ivPlatformIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatformIcon == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      TextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_rebate_price;
      // findChildViewById returns null when no view under rootView has this id.
      TextView tvRebatePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRebatePrice == null) {
        break missingId;
      }

      id = R.id.tv_state;
      ShapeTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; a root of another type throws ClassCastException
      // at this cast.
      return new OrderListRebateRecycleItemBinding((ShapeConstraintLayout) rootView, ivGoodsThumb,
          ivPlatformIcon, tvCreateTime, tvGoodsName, tvOrderPrice, tvOrderSn, tvRebatePrice,
          tvState, tvTips, viewDivider);
    }
    // Gives the full resource name, for example one ending in ":id/tv_rebate_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
