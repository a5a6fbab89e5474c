/*
 * Binds fragment_container_layout, whose root is a single FrameLayout. The root is also the only
 * exposed view, so bind performs no lookups.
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

public final class FragmentContainerLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same FrameLayout object as rootView.
   */
  @NonNull
  public final FrameLayout fContainer;

  public FragmentContainerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fContainer) {
    this.rootView = rootView;
    this.fContainer = fContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_container_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContainerLayoutBinding bind(@NonNull View rootView) {
    // A runtime null check; the @NonNull annotation alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Assumes the layout's root is a FrameLayout; otherwise this throws ClassCastException.
    FrameLayout fContainer = (FrameLayout) rootView;

    return new FragmentContainerLayoutBinding(fContainer, fContainer);
  }
}
