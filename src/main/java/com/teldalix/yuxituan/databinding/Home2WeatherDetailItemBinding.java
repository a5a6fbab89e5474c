/*
 * Wraps the home2_weather_detail_item layout. inflate builds the tree, and bind looks up the one
 * required child, the weather text view, then returns a binding whose root is the view it was
 * given. The same root object is stored twice, as rootView and as layoutAlias, so both fields
 * refer to one layout.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.teldalix.yuxituan.R;

/**
 * View binding for home2_weather_detail_item
 */
public final class Home2WeatherDetailItemBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvWeatherDetail;

  @NonNull
  public final ShapeLinearLayout layoutAlias;

  public Home2WeatherDetailItemBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView tvWeatherDetail, @NonNull ShapeLinearLayout layoutAlias) {
    this.rootView = rootView;
    this.tvWeatherDetail = tvWeatherDetail;
    this.layoutAlias = layoutAlias;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Home2WeatherDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Home2WeatherDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout's root,
    // which bind then casts to ShapeLinearLayout.
    View root = inflater.inflate(R.layout.home2_weather_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Home2WeatherDetailItemBinding bind(@NonNull View rootView) {
    // There is only one lookup here, so no labelled block is used. The id is checked directly and
    // its resource name is reported if the view is absent.
    int tvWeatherDetail = R.id.tv_weather_detail;
    TextView tvView = ViewBindings.findChildViewById(rootView, tvWeatherDetail);
    if (tvView == null) {
      String missingId = rootView.getResources().getResourceName(tvWeatherDetail);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast applies to both root arguments. A root that is not a ShapeLinearLayout throws
    // ClassCastException here.
    return new Home2WeatherDetailItemBinding((ShapeLinearLayout) rootView, tvView, (ShapeLinearLayout) rootView);
  }
}
