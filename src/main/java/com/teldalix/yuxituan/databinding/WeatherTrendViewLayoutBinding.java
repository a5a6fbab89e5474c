/*
 * Wraps the trend section's WeatherTrendChartView, LinearLayout container and forecast text in
 * typed fields. inflate adds the layout's children directly to the caller's parent and binds that
 * parent, so getRoot returns the parent itself. bind resolves chart_view, container and
 * tv_15days_forecast_text in order and throws naming the first one absent.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.module.toolbox.weather.forecast40days.view.WeatherTrendChartView;

public final class WeatherTrendViewLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final WeatherTrendChartView chartView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView forecastTextView;

  public WeatherTrendViewLayoutBinding(@NonNull View rootView,
      @NonNull WeatherTrendChartView chartView, @NonNull LinearLayout containerLayout,
      @NonNull TextView forecastTextView) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.containerLayout = containerLayout;
    this.forecastTextView = forecastTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherTrendViewLayoutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the throw after the block can name the exact missing
    // view. For example, a missing container view leaves id at R.id.container, with the chart view
    // the only one found.
    int id;
    missingId: {
      id = R.id.chart_view;
      WeatherTrendChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.tv_15days_forecast_text;
      TextView forecastTextView = ViewBindings.findChildViewById(rootView, id);
      if (forecastTextView == null) {
        break missingId;
      }

      return new WeatherTrendViewLayoutBinding(rootView, chartView, containerLayout,
          forecastTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WeatherTrendViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejecting a null parent here gives a NullPointerException with the message "parent" before
    // the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.weather_trend_view_layout, parent);
    return bind(parent);
  }
}
