/*
 * Binds a constraint layout root with three required children: a back icon, a shape-styled linear
 * layout and a relative layout bar, looked up by ID in that order. bind returns the holder when
 * all three are found and throws otherwise. inflate only creates the tree and forwards it to bind.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.teldalix.yuxituan.R;

public final class FishingGroundSatelliteNoPermissionLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView holderBackIcon;

  @NonNull
  public final ShapeLinearLayout applyPermissionLayout;

  /**
   * Nesting among the children does not affect any lookup, because findChildViewById searches the
   * descendants of each direct child of the root.
   */
  @NonNull
  public final RelativeLayout holderAppbarLayout;

  /**
   * Stores the references as given. bind calls this only with non-null views.
   */
  public FishingGroundSatelliteNoPermissionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView holderBackIcon, @NonNull ShapeLinearLayout applyPermissionLayout,
      @NonNull RelativeLayout holderAppbarLayout) {
    this.rootView = rootView;
    this.holderBackIcon = holderBackIcon;
    this.applyPermissionLayout = applyPermissionLayout;
    this.holderAppbarLayout = holderAppbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FishingGroundSatelliteNoPermissionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root has no parent layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FishingGroundSatelliteNoPermissionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root is what bind receives; parent, when
    // non-null, still provides its layout params.
    View root = inflater.inflate(R.layout.fishing_ground_satellite_no_permission_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks iv_holder_back, then ll_apply_permission, then rl_holder_appbar. If several are absent,
   * only the earliest in that order is named.
   */
  @NonNull
  public static FishingGroundSatelliteNoPermissionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_holder_back;
      ImageView holderBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (holderBackIcon == null) {
        break missingId;
      }

      id = R.id.ll_apply_permission;
      ShapeLinearLayout applyPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyPermissionLayout == null) {
        break missingId;
      }

      id = R.id.rl_holder_appbar;
      RelativeLayout holderAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (holderAppbarLayout == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a wrong root ViewGroup class
      // surfaces as ClassCastException, not as the missing-view error.
      return new FishingGroundSatelliteNoPermissionLayoutBinding((ConstraintLayout) rootView,
          holderBackIcon, applyPermissionLayout, holderAppbarLayout);
    }
    // id is the ID whose lookup failed. Its full resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
