/*
 * Binds the balance row of the confirm order layout: a check icon and name and text views inside a
 * RelativeLayout root. bind looks up the three children by id and takes the wrapper field straight
 * from the root rather than by lookup. It then builds the holder, or throws with the first missing
 * id.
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

public final class MallConfirmOrderBalanceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final RelativeLayout rlWrapper;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  public MallConfirmOrderBalanceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChecked, @NonNull RelativeLayout rlWrapper, @NonNull TextView tvName,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.rlWrapper = rlWrapper;
    this.tvName = tvName;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallConfirmOrderBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallConfirmOrderBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent; a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_confirm_order_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallConfirmOrderBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      // rlWrapper is the root view itself, so no lookup or null check runs for it.
      // ViewBindings.findChildViewById searches only below the root, so it could not return the
      // root. A root that is not a RelativeLayout throws ClassCastException here, before tv_name
      // is checked.
      RelativeLayout rlWrapper = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // rootView and rlWrapper receive the same object, so changes made through either field
      // affect the same view.
      return new MallConfirmOrderBalanceBinding((RelativeLayout) rootView, ivChecked, rlWrapper,
          tvName, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
