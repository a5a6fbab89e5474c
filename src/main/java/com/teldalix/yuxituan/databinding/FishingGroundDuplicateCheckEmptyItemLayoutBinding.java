/*
 * Wraps the empty-item layout of the duplicate check list, whose root must be a LinearLayout, in a
 * ViewBinding that holds only that root. Both inflate overloads end in bind, and bind can also
 * wrap a view inflated elsewhere. No child views are looked up, so binding cannot fail on a
 * missing id.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldalix.yuxituan.R;

public final class FishingGroundDuplicateCheckEmptyItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FishingGroundDuplicateCheckEmptyItemLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FishingGroundDuplicateCheckEmptyItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FishingGroundDuplicateCheckEmptyItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only through addView when
    // requested; a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.fishing_ground_duplicate_check_empty_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FishingGroundDuplicateCheckEmptyItemLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FishingGroundDuplicateCheckEmptyItemLayoutBinding((LinearLayout) rootView);
  }
}
