/*
 * Binds the fishing_ground_add_option_item_layout resource: a RelativeLayout root holding one
 * ShapeTextView with id tv_item. inflate creates the tree and hands it to bind, which checks that
 * tv_item exists and then wraps both views. No other state is kept.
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

public final class FishingGroundAddOptionItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView tvItem;

  public FishingGroundAddOptionItemLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static FishingGroundAddOptionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FishingGroundAddOptionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView, so the view passed to bind is always the inflated
    // RelativeLayout. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fishing_ground_add_option_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FishingGroundAddOptionItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With a single lookup, the id recorded here is the only one the error message can name.
      id = R.id.tv_item;
      ShapeTextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even when tv_item was
      // found.
      return new FishingGroundAddOptionItemLayoutBinding((RelativeLayout) rootView, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
