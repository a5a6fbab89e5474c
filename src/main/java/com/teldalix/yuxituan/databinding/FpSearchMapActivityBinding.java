/*
 * Binds the fp_search_map_activity view tree: a ConstraintLayout root holding a map view, back and
 * my-location images, and a search row with its text. inflate defers to bind, which resolves each
 * child id in turn. bind stops at the first miss and reports it by resource name in a
 * NullPointerException, so a returned binding has no null fields.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.teldalix.yuxituan.R;

/**
 * Typed view references for R.layout.fp_search_map_activity. The root carries the id root_layout,
 * so it is exposed both as rootView and as rootLayout.
 */
public final class FpSearchMapActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMyLoc;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvSearch;

  public FpSearchMapActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivMyLoc, @NonNull LinearLayout llSearch, @NonNull MapView mapView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMyLoc = ivMyLoc;
    this.llSearch = llSearch;
    this.mapView = mapView;
    this.rootLayout = rootLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FpSearchMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FpSearchMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent only supplies layout params. The view is added below when
    // attachToParent is true, and a null parent then throws from addView.
    View root = inflater.inflate(R.layout.fp_search_map_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FpSearchMapActivityBinding bind(@NonNull View rootView) {
    int id;
    // id names the first missing view when the block is left early.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_my_loc;
      ImageView ivMyLoc = ViewBindings.findChildViewById(rootView, id);
      if (ivMyLoc == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // rootLayout is not looked up: it is the root view cast, so it and rootView are the same
      // object and it needs no null check. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The arguments must follow the constructor's order, where rootView and rootLayout both
      // receive the same root.
      return new FpSearchMapActivityBinding((ConstraintLayout) rootView, ivBack, ivMyLoc, llSearch,
          mapView, rootLayout, tvSearch);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null. For
    // example, it holds R.id.map_view if the first three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
