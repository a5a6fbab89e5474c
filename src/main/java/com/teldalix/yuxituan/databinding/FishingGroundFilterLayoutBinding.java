/*
 * Binds the filter bar: a RelativeLayout root with an ImageView iv_filter, a LinearLayout
 * ll_filter, a FishingGroundSortTypeView sort_view and a TextView tv_filter. Callers inflate
 * through either inflate overload, which ends in bind, or bind a view they already have. bind
 * looks up the four children in a fixed order and stops at the first one missing, so a binding is
 * only built when all four exist. The resulting fields are final and hold the same view objects
 * found in the tree.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.view.fishing_ground.FishingGroundSortTypeView;

public final class FishingGroundFilterLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final FishingGroundSortTypeView sortView;

  @NonNull
  public final TextView tvFilter;

  public FishingGroundFilterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFilter, @NonNull LinearLayout llFilter,
      @NonNull FishingGroundSortTypeView sortView, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.llFilter = llFilter;
    this.sortView = sortView;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FishingGroundFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and attaches by hand, so the returned binding's root is the
   * inflated layout even when it is added to the parent.
   */
  @NonNull
  public static FishingGroundFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fishing_ground_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FishingGroundFilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order iv_filter, ll_filter, sort_view, tv_filter; each failure breaks
    // out with id set to the view just searched. For example, if iv_filter is found but ll_filter
    // is not, id equals R.id.ll_filter and the exception names ll_filter, and sort_view and
    // tv_filter are never searched.
    missingId: {
      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.sort_view;
      // The custom sort view is cast by the generic lookup at this assignment; a different view
      // class under sort_view throws ClassCastException.
      FishingGroundSortTypeView sortView = ViewBindings.findChildViewById(rootView, id);
      if (sortView == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so none of the constructor arguments is
      // null.
      return new FishingGroundFilterLayoutBinding((RelativeLayout) rootView, ivFilter, llFilter,
          sortView, tvFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
