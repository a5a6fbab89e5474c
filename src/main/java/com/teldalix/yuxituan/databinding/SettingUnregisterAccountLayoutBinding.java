/*
 * Binds the setting_unregister_account_layout resource, a RelativeLayout root with a ShapeTextView
 * and a TextView. inflate hands the inflated tree to bind. bind resolves both children by ID in
 * order and either returns the binding or throws naming the first ID not found.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.teldalix.yuxituan.R;

public final class SettingUnregisterAccountLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found by R.id.stv_unregister_account, and it is typed as the ShapeTextView library class, so a
   * plain TextView with that ID would not satisfy the lookup's type.
   */
  @NonNull
  public final ShapeTextView stvUnregisterAccount;

  @NonNull
  public final TextView tvUnregisterAccountExplain;

  public SettingUnregisterAccountLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView stvUnregisterAccount,
      @NonNull TextView tvUnregisterAccountExplain) {
    this.rootView = rootView;
    this.stvUnregisterAccount = stvUnregisterAccount;
    this.tvUnregisterAccountExplain = tvUnregisterAccountExplain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingUnregisterAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingUnregisterAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives correct layout params without attaching, and attachment is left to
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.setting_unregister_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingUnregisterAccountLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so when both children are missing the exception names
      // stv_unregister_account.
      id = R.id.stv_unregister_account;
      ShapeTextView stvUnregisterAccount = ViewBindings.findChildViewById(rootView, id);
      if (stvUnregisterAccount == null) {
        break missingId;
      }

      id = R.id.tv_unregister_account_explain;
      TextView tvUnregisterAccountExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvUnregisterAccountExplain == null) {
        break missingId;
      }

      // The root is cast only after both children are found, and it must be a RelativeLayout or
      // this throws ClassCastException.
      return new SettingUnregisterAccountLayoutBinding((RelativeLayout) rootView,
          stvUnregisterAccount, tvUnregisterAccountExplain);
    }
    // Reached only via break, and it converts the failed numeric ID to its package-qualified name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
