/*
 * Binds the order_list_group_recycle_item layout, a ShapeConstraintLayout card with a goods image,
 * order texts, a state label, a comment button and area, and a divider. inflate creates the layout
 * and passes its root to bind. bind checks ten children by id in a fixed order, stopping at the
 * first one not found and throwing a NullPointerException with that id's name. Only when all ten
 * are found is the root cast and a binding built.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;

public final class OrderListGroupRecycleItemBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnComment;

  @NonNull
  public final SimpleDraweeView ivGoodsThumb;

  /**
   * Declared as a RelativeLayout, so the view with this id in the layout has to be one.
   */
  @NonNull
  public final RelativeLayout llComment;

  @NonNull
  public final TextView tvCommentDesc;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final ShapeTextView tvState;

  /**
   * Typed as a plain View, so any view type with this id passes the lookup.
   */
  @NonNull
  public final View viewDivider;

  public OrderListGroupRecycleItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeButton btnComment, @NonNull SimpleDraweeView ivGoodsThumb,
      @NonNull RelativeLayout llComment, @NonNull TextView tvCommentDesc,
      @NonNull TextView tvCreateTime, @NonNull TextView tvGoodsName,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderSn, @NonNull ShapeTextView tvState,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.ivGoodsThumb = ivGoodsThumb;
    this.llComment = llComment;
    this.tvCommentDesc = tvCommentDesc;
    this.tvCreateTime = tvCreateTime;
    this.tvGoodsName = tvGoodsName;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderSn = tvOrderSn;
    this.tvState = tvState;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListGroupRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null because addView is called on it.
   */
  @NonNull
  public static OrderListGroupRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root rather than parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.order_list_group_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListGroupRecycleItemBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress so the failure message can name it.
    int id;
    missingId: {
      // The checks run in this order; the first missing id is the one reported, even if later ones
      // are missing too.
      id = R.id.btn_comment;
      ShapeButton btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.iv_goods_thumb;
      SimpleDraweeView ivGoodsThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsThumb == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      RelativeLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_desc;
      TextView tvCommentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDesc == null) {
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

      id = R.id.tv_state;
      ShapeTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // findChildViewById returns null when no view under rootView has the id, which breaks out to
      // the error.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; a root that is not a ShapeConstraintLayout
      // then throws ClassCastException.
      return new OrderListGroupRecycleItemBinding((ShapeConstraintLayout) rootView, btnComment,
          ivGoodsThumb, llComment, tvCommentDesc, tvCreateTime, tvGoodsName, tvOrderPrice,
          tvOrderSn, tvState, viewDivider);
    }
    // Uses the root's Resources to resolve id into a readable name, for example one ending in
    // ":id/tv_order_sn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
