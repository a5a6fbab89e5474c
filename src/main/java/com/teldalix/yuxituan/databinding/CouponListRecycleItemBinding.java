/*
 * Gives typed access to one coupon_list_recycle_item row. The row is a ConstraintLayout root
 * holding a background image, amount, description and valid-date text, and a vertical divider.
 * inflate produces the row detached, or attached if asked, and hands it to bind. bind resolves the
 * five ids in turn and returns a binding only when all are present; otherwise it throws with the
 * first missing resource name.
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

public final class CouponListRecycleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView couponBg;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView couponDesc;

  @NonNull
  public final TextView couponValidDate;

  @NonNull
  public final View verticalDivider;

  public CouponListRecycleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView couponBg, @NonNull TextView amountText, @NonNull TextView couponDesc,
      @NonNull TextView couponValidDate, @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.couponBg = couponBg;
    this.amountText = amountText;
    this.couponDesc = couponDesc;
    this.couponValidDate = couponValidDate;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponListRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row root's layout_width and layout_height from the layout file are
    // dropped. Passing the parent with attachToParent false keeps them while leaving the adding to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponListRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled separately, so the value returned here is always the row root itself
    // and not parent.
    View root = inflater.inflate(R.layout.coupon_list_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponListRecycleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: with iv_coupon_bg present but tv_amount_text missing, the second check breaks and
      // the error names tv_amount_text, even if later ids are also missing.
      id = R.id.iv_coupon_bg;
      ImageView couponBg = ViewBindings.findChildViewById(rootView, id);
      if (couponBg == null) {
        break missingId;
      }

      id = R.id.tv_amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      TextView couponDesc = ViewBindings.findChildViewById(rootView, id);
      if (couponDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_valid_date;
      TextView couponValidDate = ViewBindings.findChildViewById(rootView, id);
      if (couponValidDate == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      // Typed as plain View, so whatever view class carries vertical_divider is accepted without a
      // ClassCastException.
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // The row root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CouponListRecycleItemBinding((ConstraintLayout) rootView, couponBg, amountText,
          couponDesc, couponValidDate, verticalDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
