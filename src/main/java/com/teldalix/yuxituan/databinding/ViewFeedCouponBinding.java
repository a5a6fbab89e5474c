/*
 * Holds typed references to the three required views of the feed coupon layout. inflate attaches
 * the layout to a caller-supplied parent and passes that same parent to bind, so rootView is the
 * parent rather than a new view. bind looks up each id beneath the root in a fixed order and
 * either builds the binding or throws, naming the first id it could not find.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.teldalix.yuxituan.R;

public final class ViewFeedCouponBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout ctlCoupon;

  @NonNull
  public final ImageView ivCouponStart;

  @NonNull
  public final ShapeTextView tvCouponAmount;

  public ViewFeedCouponBinding(@NonNull View rootView, @NonNull ConstraintLayout ctlCoupon,
      @NonNull ImageView ivCouponStart, @NonNull ShapeTextView tvCouponAmount) {
    this.rootView = rootView;
    this.ctlCoupon = ctlCoupon;
    this.ivCouponStart = ivCouponStart;
    this.tvCouponAmount = tvCouponAmount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedCouponBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out here with id still holding the failing id. If both
    // iv_coupon_start and tv_coupon_amount are absent, the message names iv_coupon_start, because
    // it is checked first.
    missingId: {
      id = R.id.ctl_coupon;
      ConstraintLayout ctlCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ctlCoupon == null) {
        break missingId;
      }

      id = R.id.iv_coupon_start;
      ImageView ivCouponStart = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponStart == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      ShapeTextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      return new ViewFeedCouponBinding(rootView, ctlCoupon, ivCouponStart, tvCouponAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewFeedCouponBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater attaches the inflated layout to
    // parent, so the returned view is not needed.
    inflater.inflate(R.layout.view_feed_coupon, parent);
    return ViewFeedCouponBinding.bind(parent);
  }
}
