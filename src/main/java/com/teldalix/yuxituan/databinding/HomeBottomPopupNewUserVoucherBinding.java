/*
 * Binds the home_bottom_popup_new_user_voucher layout: a ShapeConstraintLayout root plus eight
 * children, including a nested ConstraintLayout and a Guideline. Both inflate overloads end in
 * bind, which resolves the children one by one. It remembers the id it is trying so a failed
 * lookup can be reported by name, and it builds the binding only once all eight are found. The
 * fields are public and final, so callers read the views directly and cannot replace them.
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

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.teldalix.yuxituan.R;

public final class HomeBottomPopupNewUserVoucherBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnGetNow;

  /**
   * A nested ConstraintLayout. bind's lookups search below the root at any depth, so children
   * placed inside this layout are found in the same pass.
   */
  @NonNull
  public final ConstraintLayout ctlCouponLayout;

  @NonNull
  public final Guideline guidelineTextBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ShapeTextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given and checks none of them. Only bind makes sure each view exists and
   * was found under the root.
   */
  public HomeBottomPopupNewUserVoucherBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView btnGetNow, @NonNull ConstraintLayout ctlCouponLayout,
      @NonNull Guideline guidelineTextBottom, @NonNull ImageView ivClose, @NonNull ImageView ivTitle,
      @NonNull TextView tvDesc, @NonNull ShapeTextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGetNow = btnGetNow;
    this.ctlCouponLayout = ctlCouponLayout;
    this.guidelineTextBottom = guidelineTextBottom;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.tvDesc = tvDesc;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBottomPopupNewUserVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBottomPopupNewUserVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_bottom_popup_new_user_voucher, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly. Attaching happens only after inflation, which was told not to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBottomPopupNewUserVoucherBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The lookups run btn_get_now, ctl_coupon_layout, guideline_text_bottom, iv_close, iv_title,
    // tv_desc, tv_tips, tv_title. If only tv_desc and tv_title are missing, the search stops at
    // tv_desc and the message names it.
    missingId: {
      id = R.id.btn_get_now;
      ShapeTextView btnGetNow = ViewBindings.findChildViewById(rootView, id);
      if (btnGetNow == null) {
        break missingId;
      }

      id = R.id.ctl_coupon_layout;
      ConstraintLayout ctlCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctlCouponLayout == null) {
        break missingId;
      }

      id = R.id.guideline_text_bottom;
      Guideline guidelineTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTextBottom == null) {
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

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      ShapeTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout or a subclass of it, or the cast throws
      // ClassCastException.
      return new HomeBottomPopupNewUserVoucherBinding((ShapeConstraintLayout) rootView, btnGetNow,
          ctlCouponLayout, guidelineTextBottom, ivClose, ivTitle, tvDesc, tvTips, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
