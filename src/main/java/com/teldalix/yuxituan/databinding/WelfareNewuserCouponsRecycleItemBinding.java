/*
 * Inflates or wraps the coupon item layout and exposes its root and five child views as final
 * fields. Both inflate overloads end in bind. bind looks up each required child by id in a fixed
 * order and builds the binding only if all of them are found. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;

public final class WelfareNewuserCouponsRecycleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView couponBg;

  @NonNull
  public final TextView couponAmount;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponNum;

  @NonNull
  public final TextView couponValidDate;

  /**
   * Four parameters are TextView, so the compiler does not check their order; swapping two would
   * bind the wrong views.
   */
  public WelfareNewuserCouponsRecycleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView couponBg, @NonNull TextView couponAmount, @NonNull TextView couponName,
      @NonNull TextView couponNum, @NonNull TextView couponValidDate) {
    this.rootView = rootView;
    this.couponBg = couponBg;
    this.couponAmount = couponAmount;
    this.couponName = couponName;
    this.couponNum = couponNum;
    this.couponValidDate = couponValidDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelfareNewuserCouponsRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareNewuserCouponsRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind needs, and parent
    // only supplies layout params. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.welfare_newuser_coupons_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfareNewuserCouponsRecycleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it holds the id that was not found,
      // e.g. R.id.tv_coupon_name if that view is absent.
      id = R.id.iv_coupon_bg;
      ImageView couponBg = ViewBindings.findChildViewById(rootView, id);
      if (couponBg == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      TextView couponAmount = ViewBindings.findChildViewById(rootView, id);
      if (couponAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_num;
      TextView couponNum = ViewBindings.findChildViewById(rootView, id);
      if (couponNum == null) {
        break missingId;
      }

      id = R.id.tv_coupon_valid_date;
      TextView couponValidDate = ViewBindings.findChildViewById(rootView, id);
      if (couponValidDate == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new WelfareNewuserCouponsRecycleItemBinding((ConstraintLayout) rootView, couponBg,
          couponAmount, couponName, couponNum, couponValidDate);
    }
    // getResourceName turns the stored int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
