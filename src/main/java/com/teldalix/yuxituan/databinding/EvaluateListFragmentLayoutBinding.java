/*
 * Binds evaluate_list_fragment_layout, whose FrameLayout root holds an app bar and a nested paging
 * layout. bind finds the paging view by id and wraps it in its own PullToRefreshListLayoutBinding.
 * It then takes the root itself as the container and finds the app bar, failing at the first id
 * not found.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;

public final class EvaluateListFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A nested binding rather than a view; the paging layout's views are reached through this
   * object.
   */
  @NonNull
  public final PullToRefreshListLayoutBinding pagingLayout;

  /**
   * Same object as rootView, not a separate child; bind assigns the cast root to both.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout rlAppBarLayout;

  public EvaluateListFragmentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull PullToRefreshListLayoutBinding pagingLayout, @NonNull FrameLayout container,
      @NonNull RelativeLayout rlAppBarLayout) {
    this.rootView = rootView;
    this.pagingLayout = pagingLayout;
    this.container = container;
    this.rlAppBarLayout = rlAppBarLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluateListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluateListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evaluate_list_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluateListFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The paging view must exist before it is passed on, since bind is then called on it; a null
      // here leaves the block before that call.
      id = R.id.paging_layout;
      View pagingLayout = ViewBindings.findChildViewById(rootView, id);
      if (pagingLayout == null) {
        break missingId;
      }
      PullToRefreshListLayoutBinding binding_pagingLayout = PullToRefreshListLayoutBinding.bind(pagingLayout);

      // No lookup happens here: the root itself serves as the container, so this step never takes
      // the missing-id path.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.rl_app_bar_layout;
      RelativeLayout rlAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlAppBarLayout == null) {
        break missingId;
      }

      return new EvaluateListFragmentLayoutBinding((FrameLayout) rootView, binding_pagingLayout,
          container, rlAppBarLayout);
    }
    // Resolves the id of whichever lookup failed, paging_layout or rl_app_bar_layout, into a
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
