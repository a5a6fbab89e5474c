/*
 * Wraps the home2_card_video_item1_layout view tree so callers reach its thumbnail image and three
 * text views through typed final fields. Both inflate overloads build the tree and pass it to
 * bind. bind looks up each required child by id and either returns a fully populated binding or
 * throws, naming the first id it could not find.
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

public final class Home2CardVideoItem1LayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final SimpleDraweeView thumbView;

  /**
   * Arguments are positional and their order differs from the field order, with thumbView second;
   * bind passes the same root instance as both rootView and contentLayout.
   */
  public Home2CardVideoItem1LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView thumbView, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView distanceText, @NonNull TextView nameText, @NonNull TextView tagText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.distanceText = distanceText;
    this.nameText = nameText;
    this.tagText = tagText;
    this.thumbView = thumbView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Home2CardVideoItem1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Home2CardVideoItem1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the inflater use parent only to build the root's layout params,
    // while the caller's flag alone decides whether addView attaches it.
    View root = inflater.inflate(R.layout.home2_card_video_item1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Home2CardVideoItem1LayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break reaches the throw carrying the id that
    // failed. Lookups run thumbnail, distance, name, tag, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.iv_pond_thumb;
      SimpleDraweeView thumbView = ViewBindings.findChildViewById(rootView, id);
      if (thumbView == null) {
        break missingId;
      }

      // The root doubles as the content layout, and this cast throws ClassCastException if the
      // root is not a ConstraintLayout; that happens only after the thumbnail lookup has
      // succeeded.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tv_pond_distance;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.tv_pond_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_pond_tag;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      return new Home2CardVideoItem1LayoutBinding(contentLayout, thumbView, contentLayout,
          distanceText, nameText, tagText);
    }
    // getResourceName turns the numeric id into its resource name, so a tree lacking tv_pond_name
    // fails with that name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
