/*
 * Binds the home_popup_new_user_voucher layout, a ConstraintLayout holding background, claim and
 * close images, a SimpleDraweeView for the prize picture, coupon number and text, a ShapeTextView
 * for the validity period, and the prize title and description. inflate builds the views and
 * delegates to bind, which resolves all nine children by id in a fixed order and constructs the
 * binding only after every one is found. The first child that cannot be found stops the lookups
 * and is reported by resource name in a NullPointerException, so a partly filled binding is never
 * returned.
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

import com.allen.library.shape.ShapeTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;

public final class HomePopupNewUserVoucherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView claimButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final SimpleDraweeView prizeImage;

  @NonNull
  public final TextView couponNum;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final ShapeTextView effectiveTime;

  @NonNull
  public final TextView prizeDesc;

  @NonNull
  public final TextView prizeTitle;

  /**
   * Each field is assigned once here and is final, so the binding keeps pointing at the same views
   * for its whole life.
   */
  public HomePopupNewUserVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImage, @NonNull ImageView claimButton, @NonNull ImageView closeButton,
      @NonNull SimpleDraweeView prizeImage, @NonNull TextView couponNum,
      @NonNull TextView couponText, @NonNull ShapeTextView effectiveTime,
      @NonNull TextView prizeDesc, @NonNull TextView prizeTitle) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.claimButton = claimButton;
    this.closeButton = closeButton;
    this.prizeImage = prizeImage;
    this.couponNum = couponNum;
    this.couponText = couponText;
    this.effectiveTime = effectiveTime;
    this.prizeDesc = prizeDesc;
    this.prizeTitle = prizeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePopupNewUserVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no parent layout params and stays detached; the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePopupNewUserVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so addView below is the only way the root gets
    // attached, and parent must then be non-null.
    View root = inflater.inflate(R.layout.home_popup_new_user_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePopupNewUserVoucherBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups follow field order. For example, if iv_bg and iv_btn_claim exist but iv_close does
    // not, id is iv_close at the break, the exception names it, and the later ids are never
    // checked.
    missingId: {
      id = R.id.iv_bg;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.iv_btn_claim;
      ImageView claimButton = ViewBindings.findChildViewById(rootView, id);
      if (claimButton == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_prize_img;
      // The generic lookup is cast to the declared variable type on assignment, so a view with
      // this id that is not a SimpleDraweeView fails with ClassCastException rather than the
      // missing-view error.
      SimpleDraweeView prizeImage = ViewBindings.findChildViewById(rootView, id);
      if (prizeImage == null) {
        break missingId;
      }

      id = R.id.tv_coupon_num;
      TextView couponNum = ViewBindings.findChildViewById(rootView, id);
      if (couponNum == null) {
        break missingId;
      }

      id = R.id.tv_coupon_text;
      TextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.tv_effective_time;
      ShapeTextView effectiveTime = ViewBindings.findChildViewById(rootView, id);
      if (effectiveTime == null) {
        break missingId;
      }

      id = R.id.tv_prize_desc;
      TextView prizeDesc = ViewBindings.findChildViewById(rootView, id);
      if (prizeDesc == null) {
        break missingId;
      }

      id = R.id.tv_prize_title;
      TextView prizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (prizeTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new HomePopupNewUserVoucherBinding((ConstraintLayout) rootView, bgImage, claimButton,
          closeButton, prizeImage, couponNum, couponText, effectiveTime, prizeDesc, prizeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
