/*
 * Binds the group-buy fragment layout, whose only view is a FrameLayout root that also serves as
 * the container field. It has no child lookups, so bind never fails on a missing view; it only
 * rejects null and a root of the wrong type.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldalix.yuxituan.R;

public final class TuangouFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  public TuangouFragmentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuangouFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuangouFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the FrameLayout root comes back; attaching when requested needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tuangou_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuangouFragmentLayoutBinding bind(@NonNull View rootView) {
    // An explicit check, so passing null yields a NullPointerException with the message rootView
    // instead of failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the root itself, so container and rootView point at the same FrameLayout; a
    // non-FrameLayout root throws ClassCastException.
    FrameLayout container = (FrameLayout) rootView;

    return new TuangouFragmentLayoutBinding((FrameLayout) rootView, container);
  }
}
