/*
 * Binds the withdraw account layout, whose root is a ShapeConstraintLayout holding two option
 * groups, their backgrounds and icons, and several text views. inflate builds the view tree and
 * passes it to bind. bind resolves eleven children by id in a fixed order and returns a binding
 * only when every lookup succeeds. The first id that cannot be found is reported in a
 * NullPointerException, and the later lookups are skipped.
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

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;

public final class WithdrawAccountLayoutBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  /**
   * Bound from R.id.ctl_alipay as a plain LinearLayout, unlike wxpay, which must be a
   * ShapeLinearLayout.
   */
  @NonNull
  public final LinearLayout alipay;

  @NonNull
  public final ShapeLinearLayout wxpay;

  @NonNull
  public final ImageView alipayBg;

  @NonNull
  public final SimpleDraweeView alipayIcon;

  @NonNull
  public final ImageView wxpayBg;

  @NonNull
  public final SimpleDraweeView wxpayIcon;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView alipayName;

  @NonNull
  public final ShapeTextView bindOrUpdate;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView wxpayName;

  /**
   * Parameters are positional and several share a type (ImageView, SimpleDraweeView, TextView), so
   * the call in bind must keep this exact order.
   */
  public WithdrawAccountLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull LinearLayout alipay, @NonNull ShapeLinearLayout wxpay, @NonNull ImageView alipayBg,
      @NonNull SimpleDraweeView alipayIcon, @NonNull ImageView wxpayBg,
      @NonNull SimpleDraweeView wxpayIcon, @NonNull TextView account,
      @NonNull TextView alipayName, @NonNull ShapeTextView bindOrUpdate, @NonNull TextView title,
      @NonNull TextView wxpayName) {
    this.rootView = rootView;
    this.alipay = alipay;
    this.wxpay = wxpay;
    this.alipayBg = alipayBg;
    this.alipayIcon = alipayIcon;
    this.wxpayBg = wxpayBg;
    this.wxpayIcon = wxpayIcon;
    this.account = account;
    this.alipayName = alipayName;
    this.bindOrUpdate = bindOrUpdate;
    this.title = title;
    this.wxpayName = wxpayName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the returned view the layout root, which bind casts. Attaching to
    // parent happens afterward and needs a non-null parent.
    View root = inflater.inflate(R.layout.withdraw_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawAccountLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it on the missing view, e.g. R.id.tv_title
      // if only the title is absent.
      id = R.id.ctl_alipay;
      LinearLayout alipay = ViewBindings.findChildViewById(rootView, id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.ctl_wxpay;
      // The result is cast to the declared type on assignment, so a view with this id that is not
      // a ShapeLinearLayout throws ClassCastException.
      ShapeLinearLayout wxpay = ViewBindings.findChildViewById(rootView, id);
      if (wxpay == null) {
        break missingId;
      }

      id = R.id.iv_alipay_bg;
      ImageView alipayBg = ViewBindings.findChildViewById(rootView, id);
      if (alipayBg == null) {
        break missingId;
      }

      id = R.id.iv_alipay_icon;
      // This view must be a SimpleDraweeView or the assignment throws ClassCastException; the same
      // holds for iv_wxpay_icon.
      SimpleDraweeView alipayIcon = ViewBindings.findChildViewById(rootView, id);
      if (alipayIcon == null) {
        break missingId;
      }

      id = R.id.iv_wxpay_bg;
      ImageView wxpayBg = ViewBindings.findChildViewById(rootView, id);
      if (wxpayBg == null) {
        break missingId;
      }

      id = R.id.iv_wxpay_icon;
      SimpleDraweeView wxpayIcon = ViewBindings.findChildViewById(rootView, id);
      if (wxpayIcon == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.tv_alipay_name;
      TextView alipayName = ViewBindings.findChildViewById(rootView, id);
      if (alipayName == null) {
        break missingId;
      }

      id = R.id.tv_bind_or_update;
      ShapeTextView bindOrUpdate = ViewBindings.findChildViewById(rootView, id);
      if (bindOrUpdate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_wxpay_name;
      TextView wxpayName = ViewBindings.findChildViewById(rootView, id);
      if (wxpayName == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout, or this cast throws ClassCastException even
      // after all lookups have passed.
      return new WithdrawAccountLayoutBinding((ShapeConstraintLayout) rootView, alipay, wxpay,
          alipayBg, alipayIcon, wxpayBg, wxpayIcon, account, alipayName, bindOrUpdate, title,
          wxpayName);
    }
    // getResourceName converts the stored int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
