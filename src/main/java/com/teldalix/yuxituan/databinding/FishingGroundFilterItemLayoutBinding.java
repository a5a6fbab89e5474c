/*
 * Binds one filter option: a RelativeLayout root holding a ShapeTextView tv_item, exposed as
 * tvItem. The inflate overloads inflate, optionally attach to the parent, then pass the root to
 * bind. bind searches the root's descendants for tv_item, returning a binding with both views when
 * found and otherwise throwing a NullPointerException that names the missing id.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.teldalix.yuxituan.R;

public final class FishingGroundFilterItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView tvItem;

  public FishingGroundFilterItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FishingGroundFilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FishingGroundFilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fishing_ground_filter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FishingGroundFilterItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_item;
      // The generic result is cast to ShapeTextView at this assignment, so a view of another type
      // under tv_item throws ClassCastException here instead of yielding null.
      ShapeTextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // The root itself is cast without a check and must be a RelativeLayout.
      return new FishingGroundFilterItemLayoutBinding((RelativeLayout) rootView, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of tv_item, such as package:id/tv_item.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
