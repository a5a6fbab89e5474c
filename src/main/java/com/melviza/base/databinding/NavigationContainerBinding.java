/*
 * Binds the navigation_container layout, whose root view is itself the nav host container, so both
 * fields refer to the same FragmentContainerView. inflate never attaches while inflating, adds the
 * root to the parent only when asked, then hands it to bind.
 */
package com.melviza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import baseres.R;

/** Holds the views of navigation_container: a single nav host container. */
public final class NavigationContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private NavigationContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which is what bind expects,
    // while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.navigation_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root is the nav host, so no child lookup is needed; a root of any other type fails this
    // cast with ClassCastException.
    FragmentContainerView navHostFragment = (FragmentContainerView) rootView;
    return new NavigationContainerBinding((FragmentContainerView) rootView, navHostFragment);
  }
}
