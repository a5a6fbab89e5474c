/*
 * Binds the four required views of the message tips layout, one of them a Fresco SimpleDraweeView.
 * inflate attaches the layout to a non-null parent and binds against that parent, so rootView is
 * the parent and rlRootLayout is a separate child found by id. bind resolves ids in the order
 * iv_arrow, iv_icon, rl_root_layout, tv_msg and throws for the first missing one.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeRelativeLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;

public final class ViewMsgTipsLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final SimpleDraweeView ivIcon;

  @NonNull
  public final ShapeRelativeLayout rlRootLayout;

  @NonNull
  public final TextView tvMsg;

  public ViewMsgTipsLayoutBinding(@NonNull View rootView, @NonNull ImageView ivArrow,
      @NonNull SimpleDraweeView ivIcon, @NonNull ShapeRelativeLayout rlRootLayout,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.rlRootLayout = rlRootLayout;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMsgTipsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A missing view exits the block with id still naming it. If the parent holds iv_arrow but no
    // iv_icon, the exception names iv_icon and the later ids are never searched.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      SimpleDraweeView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_root_layout;
      ShapeRelativeLayout rlRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlRootLayout == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new ViewMsgTipsLayoutBinding(rootView, ivArrow, ivIcon, rlRootLayout, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewMsgTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails with a NullPointerException before inflation, since this layout can
    // only be attached to an existing parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_msg_tips_layout, parent);
    return ViewMsgTipsLayoutBinding.bind(parent);
  }
}
