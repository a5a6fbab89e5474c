/*
 * Wraps the video action view layout in typed fields: a LinearLayout root holding an image and a
 * text view. Inflation passes the new root to bind. bind looks up tv_tab_icon and then
 * tv_tab_name, and builds the binding only if both are found.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;

public final class VideoActionViewLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as ImageView, so only image APIs apply to it.
   */
  @NonNull
  public final ImageView tvTabIcon;

  @NonNull
  public final TextView tvTabName;

  public VideoActionViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView tvTabIcon,
      @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.tvTabIcon = tvTabIcon;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoActionViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoActionViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the LinearLayout root is what bind receives; a parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.video_action_view_layout, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoActionViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress, so a null result breaks out with the right ID for
    // the error message.
    missingId: {
      id = R.id.tv_tab_icon;
      ImageView tvTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvTabIcon == null) {
        break missingId;
      }

      id = R.id.tv_tab_name;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new VideoActionViewLayoutBinding((LinearLayout) rootView, tvTabIcon, tvTabName);
    }
    // Turns the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
