/*
 * Binds the weather_alert_detail_info layout, a NestedScrollView root containing a RecyclerView
 * and a TextView. inflate builds the tree and passes it to bind. bind resolves both children by id
 * and returns the binding, or throws naming the first one it cannot find.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;

public final class WeatherAlertDetailInfoBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvWeatherSummary;

  public WeatherAlertDetailInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rv, @NonNull TextView tvWeatherSummary) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvWeatherSummary = tvWeatherSummary;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherAlertDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherAlertDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Deferred attachment means the returned view is the layout's NestedScrollView root, not the
    // parent.
    View root = inflater.inflate(R.layout.weather_alert_detail_info, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherAlertDetailInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // A NestedScrollView hosts one direct child, so both lookups search within that child's
      // subtree.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id = R.id.rv);
      if (rv == null) {
        break missingId;
      }

      // If rv was found but tv_weather_summary is missing, id holds R.id.tv_weather_summary and
      // the exception names it.
      TextView tvWeatherSummary = ViewBindings.findChildViewById(rootView, id = R.id.tv_weather_summary);
      if (tvWeatherSummary == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a different root type throws ClassCastException
      // rather than the missing-view message.
      return new WeatherAlertDetailInfoBinding((NestedScrollView) rootView, rv, tvWeatherSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
