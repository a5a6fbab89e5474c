/*
 * Holds typed references to the sunrise, sunset and moonrise panel: two SunriseSunsetSubView
 * instances plus eight text views. inflate places the layout's children into the caller's parent
 * and binds that parent, so every field is found beneath a ViewGroup the caller owns. bind walks
 * ten IDs in a fixed order and stops at the first one that is absent. A new view in the layout
 * needs a field, a constructor parameter and a lookup step here, with the lookup result passed in
 * the constructor's parameter order.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.view.SunriseSunsetSubView;

public final class WeatherSunriseSunsetViewLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SunriseSunsetSubView sunriseSunsetView1;

  @NonNull
  public final SunriseSunsetSubView sunriseSunsetView2;

  @NonNull
  public final TextView titleMarkerView;

  @NonNull
  public final TextView dayLengthView;

  @NonNull
  public final TextView moonRiseSetDescView;

  @NonNull
  public final TextView moonRiseTimeView;

  @NonNull
  public final TextView moonSetTimeView;

  @NonNull
  public final TextView sunriseSunsetDescView;

  @NonNull
  public final TextView sunriseTimeView;

  @NonNull
  public final TextView sunsetTimeView;

  /**
   * Eight of the parameters share the TextView type, so the compiler cannot catch a swapped
   * argument. The call at the end of bind must list them in this exact order.
   */
  public WeatherSunriseSunsetViewLayoutBinding(@NonNull View rootView,
      @NonNull SunriseSunsetSubView sunriseSunsetView1,
      @NonNull SunriseSunsetSubView sunriseSunsetView2, @NonNull TextView titleMarkerView,
      @NonNull TextView dayLengthView, @NonNull TextView moonRiseSetDescView,
      @NonNull TextView moonRiseTimeView, @NonNull TextView moonSetTimeView,
      @NonNull TextView sunriseSunsetDescView, @NonNull TextView sunriseTimeView,
      @NonNull TextView sunsetTimeView) {
    this.rootView = rootView;
    this.sunriseSunsetView1 = sunriseSunsetView1;
    this.sunriseSunsetView2 = sunriseSunsetView2;
    this.titleMarkerView = titleMarkerView;
    this.dayLengthView = dayLengthView;
    this.moonRiseSetDescView = moonRiseSetDescView;
    this.moonRiseTimeView = moonRiseTimeView;
    this.moonSetTimeView = moonSetTimeView;
    this.sunriseSunsetDescView = sunriseSunsetDescView;
    this.sunriseTimeView = sunriseTimeView;
    this.sunsetTimeView = sunsetTimeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherSunriseSunsetViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so breaking out of this block leaves id naming the
    // view that failed. Views after that one are never searched.
    missingId: {
      id = R.id.ssv_1;
      SunriseSunsetSubView sunriseSunsetView1 = ViewBindings.findChildViewById(rootView, id);
      if (sunriseSunsetView1 == null) {
        break missingId;
      }

      id = R.id.ssv_2;
      SunriseSunsetSubView sunriseSunsetView2 = ViewBindings.findChildViewById(rootView, id);
      if (sunriseSunsetView2 == null) {
        break missingId;
      }

      // stv_title_marker is read as a plain TextView here, so any TextView subclass at that ID
      // satisfies the lookup.
      id = R.id.stv_title_marker;
      TextView titleMarkerView = ViewBindings.findChildViewById(rootView, id);
      if (titleMarkerView == null) {
        break missingId;
      }

      id = R.id.tv_day_length;
      TextView dayLengthView = ViewBindings.findChildViewById(rootView, id);
      if (dayLengthView == null) {
        break missingId;
      }

      id = R.id.tv_moon_rise_set_desc;
      TextView moonRiseSetDescView = ViewBindings.findChildViewById(rootView, id);
      if (moonRiseSetDescView == null) {
        break missingId;
      }

      id = R.id.tv_moon_rise_time;
      TextView moonRiseTimeView = ViewBindings.findChildViewById(rootView, id);
      if (moonRiseTimeView == null) {
        break missingId;
      }

      id = R.id.tv_moon_set_time;
      TextView moonSetTimeView = ViewBindings.findChildViewById(rootView, id);
      if (moonSetTimeView == null) {
        break missingId;
      }

      id = R.id.tv_sunrise_sunset_desc;
      TextView sunriseSunsetDescView = ViewBindings.findChildViewById(rootView, id);
      if (sunriseSunsetDescView == null) {
        break missingId;
      }

      id = R.id.tv_sunrise_time;
      TextView sunriseTimeView = ViewBindings.findChildViewById(rootView, id);
      if (sunriseTimeView == null) {
        break missingId;
      }

      id = R.id.tv_sunset_time;
      TextView sunsetTimeView = ViewBindings.findChildViewById(rootView, id);
      if (sunsetTimeView == null) {
        break missingId;
      }

      return new WeatherSunriseSunsetViewLayoutBinding(rootView, sunriseSunsetView1,
          sunriseSunsetView2, titleMarkerView, dayLengthView, moonRiseSetDescView, moonRiseTimeView,
          moonSetTimeView, sunriseSunsetDescView, sunriseTimeView, sunsetTimeView);
    }
    // Example: if ssv_1 through tv_moon_set_time exist but tv_sunrise_sunset_desc is missing, id
    // equals R.id.tv_sunrise_sunset_desc and the exception message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WeatherSunriseSunsetViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's children land inside it and the
    // returned view is not kept. bind then searches parent instead.
    inflater.inflate(R.layout.weather_sunrise_sunset_view_layout, parent);
    return bind(parent);
  }
}
