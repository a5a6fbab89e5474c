/*
 * Binds the air_quality_hourly_card_layout content, a chart view and a title text, into a
 * container supplied by the caller. Unlike the other inflate methods, inflate here requires a
 * parent, adds the layout's views to it, and then binds the parent itself. As a result, rootView
 * and getRoot are the caller's container rather than a view of this layout.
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
import com.teldalix.yuxituan.view.AirQualityHourlyChartView;

public final class AirQualityHourlyCardLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AirQualityHourlyChartView chartView;

  @NonNull
  public final TextView tvHourlyTitle;

  public AirQualityHourlyCardLayoutBinding(@NonNull View rootView,
      @NonNull AirQualityHourlyChartView chartView, @NonNull TextView tvHourlyTitle) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.tvHourlyTitle = tvHourlyTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AirQualityHourlyCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is stopped here with a
    // NullPointerException naming it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With this overload the inflated views are attached to parent, which is why bind below is
    // handed parent and not a separate root.
    inflater.inflate(R.layout.air_quality_hourly_card_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static AirQualityHourlyCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart_view;
      AirQualityHourlyChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.tv_hourly_title;
      TextView tvHourlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHourlyTitle == null) {
        break missingId;
      }

      return new AirQualityHourlyCardLayoutBinding(rootView, chartView, tvHourlyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
