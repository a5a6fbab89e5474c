/*
 * Binds fishing_ground_add_option_layout, a single ShapeTextView root with no child views. The
 * binding keeps only that root, and bind only checks it for null and casts it.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;
import com.teldalix.yuxituan.R;

public final class FishingGroundAddOptionLayoutBinding implements ViewBinding {
  @NonNull
  public final ShapeTextView rootView;

  public FishingGroundAddOptionLayoutBinding(@NonNull ShapeTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FishingGroundAddOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FishingGroundAddOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fishing_ground_add_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FishingGroundAddOptionLayoutBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView, before any cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ShapeTextView, for example when bind is
    // handed a parent container instead of the item root.
    return new FishingGroundAddOptionLayoutBinding((ShapeTextView) rootView);
  }
}
