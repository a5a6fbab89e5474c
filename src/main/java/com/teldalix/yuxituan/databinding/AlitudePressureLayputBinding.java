/*
 * Binds the alitude_pressure_layput screen, all inside a NestedScrollView: a map view, altitude
 * and pressure panels with their titles and values, an address and a lonlat text, a record list
 * with an add-record layout and a history clear button, a pressure questions image and a
 * no-permission placeholder image. inflate creates that screen, optionally adds it to a parent,
 * and passes it to bind, which is also usable on a view inflated elsewhere. bind resolves fourteen
 * child ids in a fixed order and throws a NullPointerException naming the first one not found. The
 * scroll view field is not looked up but taken from the root itself.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeLinearLayout;
import com.huawei.hms.maps.TextureMapView;
import com.teldalix.yuxituan.R;

public final class AlitudePressureLayputBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ShapeButton btnHistoryClear;

  @NonNull
  public final ImageView ivNoPermissionPlaceHolder;

  @NonNull
  public final ImageView ivPressureQuestions;

  @NonNull
  public final ShapeLinearLayout llAddRecord;

  @NonNull
  public final RelativeLayout llAltitude;

  /**
   * This binding only holds the map view reference and calls none of its methods.
   */
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final RelativeLayout rlPressure;

  @NonNull
  public final RecyclerView rvRecords;

  /**
   * Same object as rootView: bind assigns the root to both fields, so scrollView and getRoot
   * return one view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAltitudeText;

  @NonNull
  public final TextView tvAltitudeTitle;

  @NonNull
  public final TextView tvLonlat;

  @NonNull
  public final TextView tvPressureText;

  @NonNull
  public final TextView tvPressureTitle;

  /**
   * Takes the views in the same order bind finds them. The constructor checks nothing, so callers
   * other than bind must supply the matching non-null views themselves.
   */
  public AlitudePressureLayputBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeButton btnHistoryClear, @NonNull ImageView ivNoPermissionPlaceHolder,
      @NonNull ImageView ivPressureQuestions, @NonNull ShapeLinearLayout llAddRecord,
      @NonNull RelativeLayout llAltitude, @NonNull TextureMapView mapView,
      @NonNull RelativeLayout rlPressure, @NonNull RecyclerView rvRecords,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAddress,
      @NonNull TextView tvAltitudeText, @NonNull TextView tvAltitudeTitle,
      @NonNull TextView tvLonlat, @NonNull TextView tvPressureText,
      @NonNull TextView tvPressureTitle) {
    this.rootView = rootView;
    this.btnHistoryClear = btnHistoryClear;
    this.ivNoPermissionPlaceHolder = ivNoPermissionPlaceHolder;
    this.ivPressureQuestions = ivPressureQuestions;
    this.llAddRecord = llAddRecord;
    this.llAltitude = llAltitude;
    this.mapView = mapView;
    this.rlPressure = rlPressure;
    this.rvRecords = rvRecords;
    this.scrollView = scrollView;
    this.tvAddress = tvAddress;
    this.tvAltitudeText = tvAltitudeText;
    this.tvAltitudeTitle = tvAltitudeTitle;
    this.tvLonlat = tvLonlat;
    this.tvPressureText = tvPressureText;
    this.tvPressureTitle = tvPressureTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlitudePressureLayputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlitudePressureLayputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent when one is given, but the view is added by the code
    // below only if attachToParent is true. A null parent with true throws at addView.
    View root = inflater.inflate(R.layout.alitude_pressure_layput, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlitudePressureLayputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so after a break id always holds the value of
      // the view just missed.
      id = R.id.btn_history_clear;
      ShapeButton btnHistoryClear = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryClear == null) {
        break missingId;
      }

      id = R.id.iv_no_permission_place_holder;
      ImageView ivNoPermissionPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivNoPermissionPlaceHolder == null) {
        break missingId;
      }

      id = R.id.iv_pressure_questions;
      ImageView ivPressureQuestions = ViewBindings.findChildViewById(rootView, id);
      if (ivPressureQuestions == null) {
        break missingId;
      }

      id = R.id.ll_add_record;
      ShapeLinearLayout llAddRecord = ViewBindings.findChildViewById(rootView, id);
      if (llAddRecord == null) {
        break missingId;
      }

      id = R.id.ll_altitude;
      RelativeLayout llAltitude = ViewBindings.findChildViewById(rootView, id);
      if (llAltitude == null) {
        break missingId;
      }

      id = R.id.map_view;
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rl_pressure;
      RelativeLayout rlPressure = ViewBindings.findChildViewById(rootView, id);
      if (rlPressure == null) {
        break missingId;
      }

      id = R.id.rv_records;
      RecyclerView rvRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvRecords == null) {
        break missingId;
      }

      // The scroll view is the root itself, so it needs no lookup and cannot be missing. If the
      // root is not a NestedScrollView, this cast throws a ClassCastException before the remaining
      // six text lookups run.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_altitude_text;
      TextView tvAltitudeText = ViewBindings.findChildViewById(rootView, id);
      if (tvAltitudeText == null) {
        break missingId;
      }

      id = R.id.tv_altitude_title;
      TextView tvAltitudeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAltitudeTitle == null) {
        break missingId;
      }

      id = R.id.tv_lonlat;
      TextView tvLonlat = ViewBindings.findChildViewById(rootView, id);
      if (tvLonlat == null) {
        break missingId;
      }

      id = R.id.tv_pressure_text;
      TextView tvPressureText = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureText == null) {
        break missingId;
      }

      id = R.id.tv_pressure_title;
      TextView tvPressureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureTitle == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside scrollView, the same instance, filling
      // both constructor slots.
      return new AlitudePressureLayputBinding((NestedScrollView) rootView, btnHistoryClear,
          ivNoPermissionPlaceHolder, ivPressureQuestions, llAddRecord, llAltitude, mapView,
          rlPressure, rvRecords, scrollView, tvAddress, tvAltitudeText, tvAltitudeTitle, tvLonlat,
          tvPressureText, tvPressureTitle);
    }
    // If tv_lonlat were absent, the first eleven lookups would succeed, the twelfth would break
    // out, and the message would name tv_lonlat's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
