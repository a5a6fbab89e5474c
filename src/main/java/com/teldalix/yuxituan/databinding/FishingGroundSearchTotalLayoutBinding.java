/*
 * Binds fishing_ground_search_total_layout, whose whole content is a single TextView. The root
 * itself is the only bound view, so bind does no child lookups.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldalix.yuxituan.R;

public final class FishingGroundSearchTotalLayoutBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final TextView totalText;

  public FishingGroundSearchTotalLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView totalText) {
    this.rootView = rootView;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FishingGroundSearchTotalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FishingGroundSearchTotalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fishing_ground_search_total_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FishingGroundSearchTotalLayoutBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException with the message rootView, since the
    // @NonNull annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the layout root is a TextView; anything else fails with ClassCastException.
    TextView totalText = (TextView) rootView;

    return new FishingGroundSearchTotalLayoutBinding(totalText, totalText);
  }
}
