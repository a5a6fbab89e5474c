/*
 * Binds the select_province_fragment_layout resource: a LinearLayoutCompat root with a
 * ShapeRelativeLayout, a RecyclerView, a ClearEditText and a TextView. Both inflate overloads
 * funnel into bind. bind looks up the four children in a fixed order and stops at the first absent
 * one, throwing with its resource name. Otherwise it casts the root and constructs the binding.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeRelativeLayout;
import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.view.ClearEditText;

public final class SelectProvinceFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * This view is found by R.id.rl_app_bar_layout, so the field name and the layout ID differ, and
   * the layout must be searched for rl_app_bar_layout rather than rlAppbar.
   */
  @NonNull
  public final ShapeRelativeLayout rlAppbar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ClearEditText searchFilterEdit;

  @NonNull
  public final TextView tvCancel;

  public SelectProvinceFragmentLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeRelativeLayout rlAppbar, @NonNull RecyclerView rvList,
      @NonNull ClearEditText searchFilterEdit, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rlAppbar = rlAppbar;
    this.rvList = rvList;
    this.searchFilterEdit = searchFilterEdit;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectProvinceFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectProvinceFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is not attached here, and the addView step below does it only when asked,
    // requiring a non-null parent in that case.
    View root = inflater.inflate(R.layout.select_province_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectProvinceFragmentLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup, so that when one returns null the break leaves id
    // pointing at it for the message below.
    int id;
    missingId: {
      id = R.id.rl_app_bar_layout;
      ShapeRelativeLayout rlAppbar = ViewBindings.findChildViewById(rootView, id);
      if (rlAppbar == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.search_filter_edit;
      ClearEditText searchFilterEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterEdit == null) {
        break missingId;
      }

      // This is the last check: if the first three views were found and tv_cancel is absent, the
      // exception names tv_cancel.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast comes after all four lookups, so a root that is not a LinearLayoutCompat throws
      // ClassCastException only once every child has been found.
      return new SelectProvinceFragmentLayoutBinding((LinearLayoutCompat) rootView, rlAppbar,
          rvList, searchFilterEdit, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
