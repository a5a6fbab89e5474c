/*
 * Binds the balance row of an order confirmation layout, R.layout.view_confirm_order_balance,
 * whose root is a RelativeLayout. inflate creates the layout and passes the root to bind. bind
 * looks up three child ids in order and throws a NullPointerException naming the first one that is
 * absent. The sdvOrderHeader field is the root view itself, so rootView and sdvOrderHeader refer
 * to the same object.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;

public final class ViewConfirmOrderBalanceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Same object as rootView; it is taken from the root, not looked up among the children.
   */
  @NonNull
  public final RelativeLayout sdvOrderHeader;

  @NonNull
  public final TextView tvName;

  public ViewConfirmOrderBalanceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChecked, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout sdvOrderHeader, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.ivIcon = ivIcon;
    this.sdvOrderHeader = sdvOrderHeader;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConfirmOrderBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConfirmOrderBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Builds layout params from parent when one is given but never attaches here, so bind receives
    // the new root.
    View root = inflater.inflate(R.layout.view_confirm_order_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConfirmOrderBalanceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // No lookup is made for this field: the root is cast directly, which cannot report a missing
      // view but throws ClassCastException if the root is not a RelativeLayout. id keeps
      // R.id.iv_icon, and no break occurs before the next assignment.
      RelativeLayout sdvOrderHeader = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ViewConfirmOrderBalanceBinding((RelativeLayout) rootView, ivChecked, ivIcon,
          sdvOrderHeader, tvName);
    }
    // Only reached after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
