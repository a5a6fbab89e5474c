/*
 * Binds the four required child views of the mall_confirm_order_coupon layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes it to bind. bind looks up iv_arrow,
 * tv_coupon_amount, tv_coupon_num and tv_name in that order and throws with the resource name of
 * the first one missing.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.teldalix.yuxituan.R;

public final class MallConfirmOrderCouponBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvCouponAmount;

  /**
   * ShapeTextView rather than TextView, so a plain TextView under tv_coupon_num fails the
   * assignment cast in bind.
   */
  @NonNull
  public final ShapeTextView tvCouponNum;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the references unchecked; only bind guarantees that they are all non-null.
   */
  public MallConfirmOrderCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvCouponAmount,
      @NonNull ShapeTextView tvCouponNum, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponNum = tvCouponNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallConfirmOrderCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallConfirmOrderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attaching is done below, so the caller's flag alone
    // decides it.
    View root = inflater.inflate(R.layout.mall_confirm_order_coupon, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallConfirmOrderCouponBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still set to that view. For example, if tv_coupon_num is
    // missing, id stays R.id.tv_coupon_num and tv_name is never searched.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      TextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_num;
      ShapeTextView tvCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all four children are found.
      return new MallConfirmOrderCouponBinding((RelativeLayout) rootView, ivArrow, tvCouponAmount,
          tvCouponNum, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
