/*
 * Holds direct references to the views of the vip_index_right_item_recycle_item layout: a
 * ConstraintLayout root, two SimpleDraweeView images and two TextViews. Both inflate overloads
 * build the view tree from that layout and pass it to bind. bind looks up each required child by
 * id and returns a filled instance, or throws an exception naming the first id it could not find.
 * Callers reach the inflated tree through getRoot.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;

public final class VipIndexRightItemRecycleItemBinding implements ViewBinding {
  /**
   * Same object as ctlContent, because bind passes the root view for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlContent;

  @NonNull
  public final SimpleDraweeView ivRightIcon;

  @NonNull
  public final SimpleDraweeView ivRightMore;

  @NonNull
  public final TextView tvRightDesc;

  @NonNull
  public final TextView tvRightText;

  public VipIndexRightItemRecycleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlContent, @NonNull SimpleDraweeView ivRightIcon,
      @NonNull SimpleDraweeView ivRightMore, @NonNull TextView tvRightDesc,
      @NonNull TextView tvRightText) {
    this.rootView = rootView;
    this.ctlContent = ctlContent;
    this.ivRightIcon = ivRightIcon;
    this.ivRightMore = ivRightMore;
    this.tvRightDesc = tvRightDesc;
    this.tvRightText = tvRightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipIndexRightItemRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipIndexRightItemRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred, so the inflater returns the layout's own root rather than the
    // parent, and parent only supplies layout params.
    View root = inflater.inflate(R.layout.vip_index_right_item_recycle_item, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipIndexRightItemRecycleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself serves as ctlContent, so no lookup is made here; a root of another type
      // throws ClassCastException before any child is checked.
      ConstraintLayout ctlContent = (ConstraintLayout) rootView;

      // Lookups run in field order and stop at the first miss. If iv_right_icon exists but
      // iv_right_more does not, id holds R.id.iv_right_more when the block exits.
      id = R.id.iv_right_icon;
      SimpleDraweeView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_more;
      SimpleDraweeView ivRightMore = ViewBindings.findChildViewById(rootView, id);
      if (ivRightMore == null) {
        break missingId;
      }

      id = R.id.tv_right_desc;
      TextView tvRightDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRightDesc == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      return new VipIndexRightItemRecycleItemBinding((ConstraintLayout) rootView, ctlContent,
          ivRightIcon, ivRightMore, tvRightDesc, tvRightText);
    }
    // Reached only through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
