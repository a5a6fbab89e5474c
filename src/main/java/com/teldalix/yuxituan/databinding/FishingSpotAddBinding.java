/*
 * Binds the fishing_spot_add layout: a ConstraintLayout screen with an HMS Maps MapView, a top
 * bar, search and address areas, and several labels and shape-styled buttons. Callers get an
 * instance either from inflate, which inflates the layout and passes its root to bind, or by
 * calling bind on an existing root. bind resolves sixteen child IDs one after another and builds
 * the binding only if all of them exist. The first missing one aborts with a NullPointerException
 * that names it. The public final fields hold the exact view objects from the hierarchy, so
 * changes made through them show on screen.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;
import com.huawei.hms.maps.MapView;
import com.teldalix.yuxituan.R;

public final class FishingSpotAddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper that positions other views; it draws nothing itself.
   */
  @NonNull
  public final Guideline centerLine;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View hView;

  @NonNull
  public final ImageView ivReturnToCurrentLocation;

  @NonNull
  public final ShapeLinearLayout llClose;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView locationDes;

  @NonNull
  public final ImageView locationImg;

  /**
   * The map view found in the layout; this class forwards no lifecycle calls to it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ShapeRelativeLayout rlAddressLayout;

  @NonNull
  public final ShapeRelativeLayout rlSearch;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvGeocoderProvider;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final ShapeTextView tvSelect;

  public FishingSpotAddBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline centerLine,
      @NonNull View hView, @NonNull ImageView ivReturnToCurrentLocation,
      @NonNull ShapeLinearLayout llClose, @NonNull LinearLayout llTop,
      @NonNull TextView locationDes, @NonNull ImageView locationImg, @NonNull MapView mapView,
      @NonNull ShapeRelativeLayout rlAddressLayout, @NonNull ShapeRelativeLayout rlSearch,
      @NonNull ImageView searchImg, @NonNull ShapeTextView tvConfirm,
      @NonNull TextView tvGeocoderProvider, @NonNull TextView tvLocation, @NonNull TextView tvModify,
      @NonNull ShapeTextView tvSelect) {
    this.rootView = rootView;
    this.centerLine = centerLine;
    this.hView = hView;
    this.ivReturnToCurrentLocation = ivReturnToCurrentLocation;
    this.llClose = llClose;
    this.llTop = llTop;
    this.locationDes = locationDes;
    this.locationImg = locationImg;
    this.mapView = mapView;
    this.rlAddressLayout = rlAddressLayout;
    this.rlSearch = rlSearch;
    this.searchImg = searchImg;
    this.tvConfirm = tvConfirm;
    this.tvGeocoderProvider = tvGeocoderProvider;
    this.tvLocation = tvLocation;
    this.tvModify = tvModify;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FishingSpotAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach; the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FishingSpotAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.fishing_spot_add, parent, false);
    if (attachToParent) {
      // Manual attach; this throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FishingSpotAddBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order only affects error reporting. If several IDs are missing, the message names the
    // earliest one in this sequence; for example, with both tv_modify and tv_select absent it
    // names tv_modify.
    missingId: {
      id = R.id.center_line;
      Guideline centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.hView;
      View hView = ViewBindings.findChildViewById(rootView, id);
      if (hView == null) {
        break missingId;
      }

      id = R.id.iv_return_to_current_location;
      ImageView ivReturnToCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivReturnToCurrentLocation == null) {
        break missingId;
      }

      id = R.id.ll_close;
      ShapeLinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.location_des;
      TextView locationDes = ViewBindings.findChildViewById(rootView, id);
      if (locationDes == null) {
        break missingId;
      }

      id = R.id.location_img;
      ImageView locationImg = ViewBindings.findChildViewById(rootView, id);
      if (locationImg == null) {
        break missingId;
      }

      id = R.id.map_view;
      // findChildViewById is generic, so the assignment target decides the cast. A view with this
      // ID but of another class fails with ClassCastException.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rl_address_layout;
      ShapeRelativeLayout rlAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressLayout == null) {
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

      id = R.id.tv_confirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_geocoder_provider;
      TextView tvGeocoderProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvGeocoderProvider == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_select;
      ShapeTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout passes all sixteen
      // lookups and then fails.
      return new FishingSpotAddBinding((ConstraintLayout) rootView, centerLine, hView,
          ivReturnToCurrentLocation, llClose, llTop, locationDes, locationImg, mapView,
          rlAddressLayout, rlSearch, searchImg, tvConfirm, tvGeocoderProvider, tvLocation,
          tvModify, tvSelect);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
