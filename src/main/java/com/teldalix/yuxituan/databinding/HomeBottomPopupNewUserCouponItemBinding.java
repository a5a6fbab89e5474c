/*
 * Binds the home_bottom_popup_new_user_coupon_item layout, rooted at a plain ConstraintLayout, to
 * seven typed child fields. Construction goes through bind, which fetches each child by id in the
 * order the fields are declared. At the first null it leaves the labelled block and throws
 * NullPointerException carrying that id's resource name; otherwise it casts the root and builds
 * the binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.teldalix.yuxituan.R;

public final class HomeBottomPopupNewUserCouponItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline is a positioning helper that draws nothing, but bind still
   * requires it and fails if its id is absent.
   */
  @NonNull
  public final Guideline guidelineDivider;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final ShapeTextView tvCouponNum;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ShapeTextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given and checks none of them. Only bind makes sure each view exists and
   * was found under the root.
   */
  public HomeBottomPopupNewUserCouponItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineDivider, @NonNull ImageView ivBg, @NonNull TextView tvAmount,
      @NonNull ShapeTextView tvCouponNum, @NonNull TextView tvDesc, @NonNull ShapeTextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guidelineDivider = guidelineDivider;
    this.ivBg = ivBg;
    this.tvAmount = tvAmount;
    this.tvCouponNum = tvCouponNum;
    this.tvDesc = tvDesc;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBottomPopupNewUserCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBottomPopupNewUserCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params from the parent and
    // still return the layout's root. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.home_bottom_popup_new_user_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBottomPopupNewUserCouponItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // guideline_divider is looked up first, so a layout that lacks it reports that id no matter
      // which other children exist.
      id = R.id.guideline_divider;
      Guideline guidelineDivider = ViewBindings.findChildViewById(rootView, id);
      if (guidelineDivider == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_num;
      ShapeTextView tvCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_status;
      ShapeTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or a subclass of it. Any other type throws
      // ClassCastException here rather than the missing-view error.
      return new HomeBottomPopupNewUserCouponItemBinding((ConstraintLayout) rootView,
          guidelineDivider, ivBg, tvAmount, tvCouponNum, tvDesc, tvStatus, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
