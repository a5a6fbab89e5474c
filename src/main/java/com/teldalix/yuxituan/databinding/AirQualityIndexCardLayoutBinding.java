/*
 * Binds the views of the air_quality_index_card_layout (a chart, a description, a title and the
 * tvPm25 text) after they are inflated into a caller's container. inflate adds the layout to the
 * given parent and binds that parent, so the binding's root is the container. bind can likewise be
 * called on any view that already holds these children. bind looks up the four ids in order and
 * throws a NullPointerException naming the first one absent.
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
import com.teldalix.yuxituan.view.AirQualityIndexChartView;

public final class AirQualityIndexCardLayoutBinding implements ViewBinding {
  /**
   * No cast is applied, so any View type is accepted as root; only the child lookups can fail.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AirQualityIndexChartView chartView;

  @NonNull
  public final TextView tvAirQualityDesc;

  @NonNull
  public final TextView tvIndexTitle;

  @NonNull
  public final TextView tvPm25;

  public AirQualityIndexCardLayoutBinding(@NonNull View rootView,
      @NonNull AirQualityIndexChartView chartView, @NonNull TextView tvAirQualityDesc,
      @NonNull TextView tvIndexTitle, @NonNull TextView tvPm25) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.tvAirQualityDesc = tvAirQualityDesc;
    this.tvIndexTitle = tvIndexTitle;
    this.tvPm25 = tvPm25;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AirQualityIndexCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.air_quality_index_card_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static AirQualityIndexCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // chart_view is also the id used by AirQualityHourlyCardLayoutBinding. Each search stays
      // inside the rootView given, so the two cards do not clash when each is bound on its own
      // container.
      id = R.id.chart_view;
      AirQualityIndexChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.tv_air_quality_desc;
      TextView tvAirQualityDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAirQualityDesc == null) {
        break missingId;
      }

      id = R.id.tv_index_title;
      TextView tvIndexTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexTitle == null) {
        break missingId;
      }

      id = R.id.tv_pm_25;
      TextView tvPm25 = ViewBindings.findChildViewById(rootView, id);
      if (tvPm25 == null) {
        break missingId;
      }

      return new AirQualityIndexCardLayoutBinding(rootView, chartView, tvAirQualityDesc,
          tvIndexTitle, tvPm25);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
