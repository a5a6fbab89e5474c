/*
 * Binds the compass screen layout: a ScrollView root holding the custom MCompassView, a constraint
 * guideline, text views for address, angle, direction, coordinates and a permission prompt, and an
 * image view under the id tv_qa. bind resolves all eight children one by one and builds the holder
 * only after every lookup has succeeded, so each field is non-null. Both inflate overloads end in
 * bind, so the same checks apply whether a caller inflates fresh views or binds an existing tree.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.module.toolbox.compass_mc.MCompassView;

public final class MagenticCompassBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MCompassView compassView;

  @NonNull
  public final Guideline guideCenterLine;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAngle;

  @NonNull
  public final TextView tvApplyLocPermission;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvLonLat;

  /**
   * Typed as ImageView, matching the lookup of R.id.tv_qa in bind, so callers must treat it as an
   * image and not as text.
   */
  @NonNull
  public final ImageView tvQa;

  public MagenticCompassBinding(@NonNull ScrollView rootView, @NonNull MCompassView compassView,
      @NonNull Guideline guideCenterLine, @NonNull TextView tvAddress, @NonNull TextView tvAngle,
      @NonNull TextView tvApplyLocPermission, @NonNull TextView tvDirection,
      @NonNull TextView tvLonLat, @NonNull ImageView tvQa) {
    this.rootView = rootView;
    this.compassView = compassView;
    this.guideCenterLine = guideCenterLine;
    this.tvAddress = tvAddress;
    this.tvAngle = tvAngle;
    this.tvApplyLocPermission = tvApplyLocPermission;
    this.tvDirection = tvDirection;
    this.tvLonLat = tvLonLat;
    this.tvQa = tvQa;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MagenticCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MagenticCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params here; attachment happens below,
    // and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.magentic_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MagenticCompassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so a layout missing both compass_view and tv_lon_lat reports
      // only compass_view; the later checks never run.
      id = R.id.compass_view;
      // The generic lookup returns the type of the variable it is assigned to, so a view with this
      // id but a different class fails with ClassCastException here rather than giving null.
      MCompassView compassView = ViewBindings.findChildViewById(rootView, id);
      if (compassView == null) {
        break missingId;
      }

      id = R.id.guide_center_line;
      Guideline guideCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (guideCenterLine == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_angle;
      TextView tvAngle = ViewBindings.findChildViewById(rootView, id);
      if (tvAngle == null) {
        break missingId;
      }

      id = R.id.tv_apply_loc_permission;
      TextView tvApplyLocPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyLocPermission == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_lon_lat;
      TextView tvLonLat = ViewBindings.findChildViewById(rootView, id);
      if (tvLonLat == null) {
        break missingId;
      }

      id = R.id.tv_qa;
      ImageView tvQa = ViewBindings.findChildViewById(rootView, id);
      if (tvQa == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast to succeed; the children already found are
      // passed in the same order as the fields.
      return new MagenticCompassBinding((ScrollView) rootView, compassView, guideCenterLine,
          tvAddress, tvAngle, tvApplyLocPermission, tvDirection, tvLonLat, tvQa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
