/*
 * Binds the setting_account_layout resource, a LinearLayout root holding one SuperTextView found
 * by R.id.stv_un_register_account. inflate produces the view tree, and bind checks for that child,
 * throwing NullPointerException with the ID's name if it is missing.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.teldalix.yuxituan.R;

public final class SettingAccountLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * It is looked up by R.id.stv_un_register_account, spelled with un_register, which differs from
   * the stv_unregister_account ID used by SettingUnregisterAccountLayoutBinding.
   */
  @NonNull
  public final SuperTextView stvUnRegisterAccount;

  public SettingAccountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvUnRegisterAccount) {
    this.rootView = rootView;
    this.stvUnRegisterAccount = stvUnRegisterAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attachment happens in the following addView
    // step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.setting_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingAccountLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // As the only lookup, this ID is the one that the exception below can name.
      id = R.id.stv_un_register_account;
      SuperTextView stvUnRegisterAccount = ViewBindings.findChildViewById(rootView, id);
      if (stvUnRegisterAccount == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and any other type throws ClassCastException here.
      return new SettingAccountLayoutBinding((LinearLayout) rootView, stvUnRegisterAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
