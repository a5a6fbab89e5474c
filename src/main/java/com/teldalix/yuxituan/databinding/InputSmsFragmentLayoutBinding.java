/*
 * Binds the SMS verification-code screen: a ConstraintLayout root holding four TextViews and a
 * VerifyCodeView. Inflation goes from the layout resource to bind and then to the constructor.
 * bind succeeds only if all five children are found under the root; otherwise it throws before any
 * binding exists.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.module.login.widget.VerifyCodeView;

public final class InputSmsFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvSmsDesc;

  @NonNull
  public final TextView tvSmsName;

  @NonNull
  public final TextView tvSmsTips;

  @NonNull
  public final VerifyCodeView viewVerifyCode;

  public InputSmsFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCountdown, @NonNull TextView tvSmsDesc, @NonNull TextView tvSmsName,
      @NonNull TextView tvSmsTips, @NonNull VerifyCodeView viewVerifyCode) {
    this.rootView = rootView;
    this.tvCountdown = tvCountdown;
    this.tvSmsDesc = tvSmsDesc;
    this.tvSmsName = tvSmsName;
    this.tvSmsTips = tvSmsTips;
    this.viewVerifyCode = viewVerifyCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputSmsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputSmsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, and the root is attached afterwards with
    // addView. A null parent with attachToParent true therefore fails at that call.
    View root = inflater.inflate(R.layout.input_sms_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputSmsFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order of the five lookups decides which ID is reported when several are missing. With
    // both tv_sms_tips and view_verify_code absent, the search stops at tv_sms_tips and that is
    // the ID in the message.
    missingId: {
      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_sms_desc;
      TextView tvSmsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsDesc == null) {
        break missingId;
      }

      id = R.id.tv_sms_name;
      TextView tvSmsName = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsName == null) {
        break missingId;
      }

      id = R.id.tv_sms_tips;
      TextView tvSmsTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsTips == null) {
        break missingId;
      }

      id = R.id.view_verify_code;
      // findChildViewById is generic, so the result is cast to VerifyCodeView on assignment. A
      // view of another class under this ID fails here with a ClassCastException, not with the
      // missing-view message.
      VerifyCodeView viewVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (viewVerifyCode == null) {
        break missingId;
      }

      return new InputSmsFragmentLayoutBinding((ConstraintLayout) rootView, tvCountdown, tvSmsDesc,
          tvSmsName, tvSmsTips, viewVerifyCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
