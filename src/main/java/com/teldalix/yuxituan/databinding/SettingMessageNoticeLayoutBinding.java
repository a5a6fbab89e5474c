/*
 * Binds the setting_message_notice_layout resource, a LinearLayout root with two CheckBox
 * children. bind finds switch_message_notify and then switch_push_notify, throwing
 * NullPointerException for the first absent one. Only after both are found does it cast the root
 * and build the binding.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;

public final class SettingMessageNoticeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by R.id.switch_message_notify; it is typed as CheckBox, so the layout view must be a
   * CheckBox or a subclass of it.
   */
  @NonNull
  public final CheckBox switchMessageNotify;

  /**
   * Found by R.id.switch_push_notify after the other checkbox, and it is non-null in any instance
   * built by bind.
   */
  @NonNull
  public final CheckBox switchPushNotify;

  public SettingMessageNoticeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox switchMessageNotify, @NonNull CheckBox switchPushNotify) {
    this.rootView = rootView;
    this.switchMessageNotify = switchMessageNotify;
    this.switchPushNotify = switchPushNotify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingMessageNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingMessageNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, and addView below attaches it only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.setting_message_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingMessageNoticeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is checked first, so if both checkboxes are absent the message names
      // switch_message_notify and not switch_push_notify.
      id = R.id.switch_message_notify;
      CheckBox switchMessageNotify = ViewBindings.findChildViewById(rootView, id);
      if (switchMessageNotify == null) {
        break missingId;
      }

      id = R.id.switch_push_notify;
      CheckBox switchPushNotify = ViewBindings.findChildViewById(rootView, id);
      if (switchPushNotify == null) {
        break missingId;
      }

      return new SettingMessageNoticeLayoutBinding((LinearLayout) rootView, switchMessageNotify,
          switchPushNotify);
    }
    // id still holds whichever lookup failed, and getResourceName expands it to the
    // package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
