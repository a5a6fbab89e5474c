/*
 * Wraps the duplicate check header item layout, whose root must be a RelativeLayout, in a
 * ViewBinding that exposes only that root. The single-argument inflate delegates with no parent,
 * the full inflate inflates and optionally attaches, and bind does the null check and cast that
 * every path goes through.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldalix.yuxituan.R;

public final class FishingGroundDuplicateCheckHeaderItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public FishingGroundDuplicateCheckHeaderItemLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FishingGroundDuplicateCheckHeaderItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FishingGroundDuplicateCheckHeaderItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fishing_ground_duplicate_check_header_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FishingGroundDuplicateCheckHeaderItemLayoutBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this explicit check makes a null
    // root fail early with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout's root is not a RelativeLayout, this cast throws ClassCastException.
    return new FishingGroundDuplicateCheckHeaderItemLayoutBinding((RelativeLayout) rootView);
  }
}
