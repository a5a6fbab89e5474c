/*
 * Keeps references to the three content views of the air_quality_detail_activity_layout screen: an
 * hourly card, an index card and a daily RecyclerView, all inside a NestedScrollView root.
 * Inflating goes through inflate and then bind, which searches the root for each id in turn and
 * returns a binding only once all three are found. Otherwise bind throws a NullPointerException
 * naming the missing id. The two card fields are custom view types, so the views found under those
 * ids must be of those classes or the assignment fails with a ClassCastException.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.view.AirQualityHourlyCardView;
import com.teldalix.yuxituan.view.AirQualityIndexCardView;

public final class AirQualityDetailActivityLayoutBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AirQualityHourlyCardView hourlyCardView;

  @NonNull
  public final AirQualityIndexCardView indexCardView;

  @NonNull
  public final RecyclerView rvDailyAirQuality;

  public AirQualityDetailActivityLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull AirQualityHourlyCardView hourlyCardView,
      @NonNull AirQualityIndexCardView indexCardView,
      @NonNull RecyclerView rvDailyAirQuality) {
    this.rootView = rootView;
    this.hourlyCardView = hourlyCardView;
    this.indexCardView = indexCardView;
    this.rvDailyAirQuality = rvDailyAirQuality;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AirQualityDetailActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created without a parent and
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AirQualityDetailActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.air_quality_detail_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AirQualityDetailActivityLayoutBinding bind(@NonNull View rootView) {
    // id is declared outside the block so the code after it can still read which lookup failed.
    int id;
    missingId: {
      id = R.id.hourly_card_view;
      AirQualityHourlyCardView hourlyCardView = ViewBindings.findChildViewById(rootView, id);
      if (hourlyCardView == null) {
        break missingId;
      }

      id = R.id.index_card_view;
      AirQualityIndexCardView indexCardView = ViewBindings.findChildViewById(rootView, id);
      if (indexCardView == null) {
        break missingId;
      }

      id = R.id.rv_daily_air_quality;
      RecyclerView rvDailyAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (rvDailyAirQuality == null) {
        break missingId;
      }

      return new AirQualityDetailActivityLayoutBinding((NestedScrollView) rootView, hourlyCardView,
          indexCardView, rvDailyAirQuality);
    }
    // Reached only through a break, so at least one required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
