/*
 * Gives typed access to the views of the river_level_map_layout resource, so callers do not repeat
 * lookups. Both inflate overloads end in bind, which finds the four required child views by ID and
 * builds the binding around a ConstraintLayout root. Each field is final and set once in the
 * constructor, so a binding stays tied to the single view tree it was built from.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.huawei.hms.maps.MapView;
import com.teldalix.yuxituan.R;

public final class RiverLevelMapLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivApplyPermission;

  @NonNull
  public final ImageView ivBackToCurrent;

  @NonNull
  public final ShapeLinearLayout llNoPermission;

  @NonNull
  public final MapView mapView;

  public RiverLevelMapLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivApplyPermission, @NonNull ImageView ivBackToCurrent,
      @NonNull ShapeLinearLayout llNoPermission, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.ivApplyPermission = ivApplyPermission;
    this.ivBackToCurrent = ivBackToCurrent;
    this.llNoPermission = llNoPermission;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiverLevelMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout parameters for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiverLevelMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters for the root; the
    // attach flag is always false here, and attaching is left to addView below. Passing
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.river_level_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiverLevelMapLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup returns null and the code breaks out
    // of the labeled block, id still holds the ID that was not found and the constructor is
    // skipped.
    int id;
    missingId: {
      id = R.id.iv_apply_permission;
      ImageView ivApplyPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyPermission == null) {
        break missingId;
      }

      id = R.id.iv_back_to_current;
      ImageView ivBackToCurrent = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToCurrent == null) {
        break missingId;
      }

      id = R.id.ll_no_permission;
      ShapeLinearLayout llNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (llNoPermission == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new RiverLevelMapLayoutBinding((ConstraintLayout) rootView, ivApplyPermission,
          ivBackToCurrent, llNoPermission, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
