/*
 * Inflates confirm_order_not_use_coupon_layout, whose root is a FrameLayout, and exposes that root
 * plus the SuperTextView at stv_not_use_coupon. The one-argument inflate delegates with no parent
 * and no attaching. The three-argument inflate builds the tree, adds it to parent only on request
 * and passes it to bind, which finds the child and casts the root.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.teldalix.yuxituan.R;

public final class ConfirmOrderNotUseCouponLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SuperTextView notUseCoupon;

  public ConfirmOrderNotUseCouponLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull SuperTextView notUseCoupon) {
    this.rootView = rootView;
    this.notUseCoupon = notUseCoupon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmOrderNotUseCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmOrderNotUseCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout parameters. It
    // also makes the inflater return the FrameLayout rather than parent, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.confirm_order_not_use_coupon_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmOrderNotUseCouponLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stv_not_use_coupon;
      SuperTextView notUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (notUseCoupon == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout. Any other root type throws
      // ClassCastException here.
      return new ConfirmOrderNotUseCouponLayoutBinding((FrameLayout) rootView, notUseCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
