/*
 * Wraps the home_bottom_popup_new_user_coupon layout, whose root is a ShapeConstraintLayout, and
 * exposes its five named children. inflate creates the tree, can add it to a parent, and then
 * calls bind. bind resolves the children in a fixed order and throws NullPointerException naming
 * the first one it does not find.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.teldalix.yuxituan.R;

public final class HomeBottomPopupNewUserCouponBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnGetNow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Held as found. This binding attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView rvCoupons;

  @NonNull
  public final ShapeTextView tvTips;

  public HomeBottomPopupNewUserCouponBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView btnGetNow, @NonNull ImageView ivClose, @NonNull ImageView ivTitle,
      @NonNull RecyclerView rvCoupons, @NonNull ShapeTextView tvTips) {
    this.rootView = rootView;
    this.btnGetNow = btnGetNow;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.rvCoupons = rvCoupons;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBottomPopupNewUserCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBottomPopupNewUserCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_bottom_popup_new_user_coupon, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBottomPopupNewUserCouponBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The lookups run btn_get_now, iv_close, iv_title, rv_coupons, tv_tips. If iv_close is
    // missing, the search stops there and the message names iv_close even if later views are also
    // absent.
    missingId: {
      id = R.id.btn_get_now;
      ShapeTextView btnGetNow = ViewBindings.findChildViewById(rootView, id);
      if (btnGetNow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rv_coupons;
      RecyclerView rvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupons == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      ShapeTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout or a subclass of it, or the cast throws
      // ClassCastException.
      return new HomeBottomPopupNewUserCouponBinding((ShapeConstraintLayout) rootView, btnGetNow,
          ivClose, ivTitle, rvCoupons, tvTips);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
