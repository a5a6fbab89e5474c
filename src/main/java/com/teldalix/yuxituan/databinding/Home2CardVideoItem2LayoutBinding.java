/*
 * Wraps home2_card_video_item2_layout with typed fields for two image views (an avatar and a
 * thumbnail) and three text views. inflate builds the tree and hands it to bind, which resolves
 * every child by id. bind stops at the first id it cannot find and throws with that id's resource
 * name; otherwise it returns a binding whose rootView and contentLayout are the same
 * ConstraintLayout.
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

public final class Home2CardVideoItem2LayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SimpleDraweeView avatarView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SimpleDraweeView thumbView;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView viewsCountText;

  /**
   * Arguments are positional in this order, which differs from the field order; swapping
   * avatarView and thumbView would compile and silently bind the wrong images.
   */
  public Home2CardVideoItem2LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView avatarView, @NonNull SimpleDraweeView thumbView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText,
      @NonNull TextView userNameText, @NonNull TextView viewsCountText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.avatarView = avatarView;
    this.titleText = titleText;
    this.thumbView = thumbView;
    this.userNameText = userNameText;
    this.viewsCountText = viewsCountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Home2CardVideoItem2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root belongs to no hierarchy and has no
    // layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Home2CardVideoItem2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; attaching happens only through the
    // explicit addView when the caller asks for it.
    View root = inflater.inflate(R.layout.home2_card_video_item2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Home2CardVideoItem2LayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break straight to the throw with id still holding
    // the failing id. Lookups run avatar, thumbnail, title, user name, views count. For example,
    // if tv_title and tv_views_count are both absent, only tv_title is named.
    missingId: {
      id = R.id.iv_avatar;
      SimpleDraweeView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.iv_video_thumb;
      SimpleDraweeView thumbView = ViewBindings.findChildViewById(rootView, id);
      if (thumbView == null) {
        break missingId;
      }

      // Cast placed between lookups, so a root of the wrong type throws ClassCastException only
      // once both image lookups have succeeded.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.tv_views_count;
      TextView viewsCountText = ViewBindings.findChildViewById(rootView, id);
      if (viewsCountText == null) {
        break missingId;
      }

      return new Home2CardVideoItem2LayoutBinding(contentLayout, avatarView, thumbView,
          contentLayout, titleText, userNameText, viewsCountText);
    }
    // Converts the id to its resource name for a readable message; reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
