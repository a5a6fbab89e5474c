/*
 * Binds coupon_list_use_tips_popup: a LinearLayout root with a close ImageView, a description
 * TextView and a title TextView. The inflate overloads build the root, add it to parent only when
 * asked, and pass it to bind. bind finds iv_close, tv_tips_desc and tv_tips_title in that order,
 * then either returns the holder or throws naming the first absent id.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;

public final class CouponListUseTipsPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by R.id.iv_close; the field name and the id differ, so search the layout for iv_close,
   * not close_icon.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView tipsDesc;

  @NonNull
  public final TextView tipsTitle;

  public CouponListUseTipsPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull TextView tipsDesc, @NonNull TextView tipsTitle) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.tipsDesc = tipsDesc;
    this.tipsTitle = tipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponListUseTipsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponListUseTipsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that this call returns the popup root. With attach set to
    // true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.coupon_list_use_tips_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponListUseTipsPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // The description is looked up before the title, so when both are missing the error names
      // tv_tips_desc.
      id = R.id.tv_tips_desc;
      TextView tipsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tipsDesc == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      TextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsTitle == null) {
        break missingId;
      }

      return new CouponListUseTipsPopupBinding((LinearLayout) rootView, closeIcon, tipsDesc,
          tipsTitle);
    }
    // Turns the numeric id into its package:id/name form for a readable message. Only the three
    // ids of this block can reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
