/*
 * Ties the activity_port_map layout to a FrameLayout root and five children: a ConstraintLayout, a
 * ShapeLinearLayout, an HMS MapView, a ShapeRelativeLayout and an ImageView. Both inflate
 * overloads and any direct caller reach bind. bind refuses to build an instance unless all five
 * ids resolve. The root type FrameLayout is fixed in the field, in getRoot and in the cast inside
 * bind, so changing the layout's root element means changing all three.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeRelativeLayout;
import com.huawei.hms.maps.MapView;
import com.teldalix.yuxituan.R;

public final class ActivityPortMapBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout ctlAppbar;

  @NonNull
  public final ShapeLinearLayout llClose;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ShapeRelativeLayout rlSearch;

  @NonNull
  public final ImageView searchImg;

  public ActivityPortMapBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout ctlAppbar, @NonNull ShapeLinearLayout llClose,
      @NonNull MapView mapView, @NonNull ShapeRelativeLayout rlSearch,
      @NonNull ImageView searchImg) {
    this.rootView = rootView;
    this.ctlAppbar = ctlAppbar;
    this.llClose = llClose;
    this.mapView = mapView;
    this.rlSearch = rlSearch;
    this.searchImg = searchImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPortMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPortMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the inflated root, not the parent; parent.addView
    // then runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_port_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPortMapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ctl_appbar;
      ConstraintLayout ctlAppbar = ViewBindings.findChildViewById(rootView, id);
      if (ctlAppbar == null) {
        break missingId;
      }

      id = R.id.ll_close;
      ShapeLinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.mapView;
      // A null result means no descendant of the root carries R.id.mapView, which ends the block
      // with id still set to that value.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rl_search;
      ShapeRelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.search_img;
      ImageView searchImg = ViewBindings.findChildViewById(rootView, id);
      if (searchImg == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a FrameLayout throws
      // ClassCastException.
      return new ActivityPortMapBinding((FrameLayout) rootView, ctlAppbar, llClose, mapView,
          rlSearch, searchImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
