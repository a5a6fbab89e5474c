/*
 * Binds the satellite map search screen: a constraint layout root holding a header frame, a back
 * icon, a shape-styled search row, a map view and two text views. bind resolves the six children
 * in order, then returns the holder or throws, naming the first ID it could not find. The MapView
 * field is only a reference; this binding makes no calls on it.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.huawei.hms.maps.MapView;
import com.teldalix.yuxituan.R;

public final class FishingGroundSatelliteMapSearchLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ShapeLinearLayout searchLayout;

  /**
   * Found like any other child. If the layout places another view class under map_view, the
   * assignment fails with ClassCastException, because the generic result is cast to MapView there.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView geocoderProviderText;

  @NonNull
  public final TextView searchText;

  /**
   * Assigns all six children and the root as given, without checks.
   */
  public FishingGroundSatelliteMapSearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout headerLayout, @NonNull ImageView backIcon,
      @NonNull ShapeLinearLayout searchLayout, @NonNull MapView mapView,
      @NonNull TextView geocoderProviderText, @NonNull TextView searchText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.backIcon = backIcon;
    this.searchLayout = searchLayout;
    this.mapView = mapView;
    this.geocoderProviderText = geocoderProviderText;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FishingGroundSatelliteMapSearchLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FishingGroundSatelliteMapSearchLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.fishing_ground_satellite_map_search_layout, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FishingGroundSatelliteMapSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup. If rootView is not a ViewGroup, findChildViewById returns null here, so
      // the error names fl_header.
      id = R.id.fl_header;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.ll_search;
      ShapeLinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_geocoder_provider;
      TextView geocoderProviderText = ViewBindings.findChildViewById(rootView, id);
      if (geocoderProviderText == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // All six lookups succeeded, so every constructor argument is non-null. Only the root cast
      // can still fail.
      return new FishingGroundSatelliteMapSearchLayoutBinding((ConstraintLayout) rootView,
          headerLayout, backIcon, searchLayout, mapView, geocoderProviderText, searchText);
    }
    // Converts the failing ID to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
