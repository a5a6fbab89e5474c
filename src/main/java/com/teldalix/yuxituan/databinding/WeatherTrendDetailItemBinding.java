/*
 * Binds one trend detail row, made of an icon, a date and a temperature range inside a
 * ShapeRelativeLayout root, to typed fields. Both inflate overloads create the row detached,
 * attach it only on request, and then pass it to bind. bind finds the three children in order and
 * throws naming the first missing ID.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeRelativeLayout;
import com.teldalix.yuxituan.R;

public final class WeatherTrendDetailItemBinding implements ViewBinding {
  @NonNull
  public final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView temperatureRangeView;

  public WeatherTrendDetailItemBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ImageView iconView, @NonNull TextView dateView,
      @NonNull TextView temperatureRangeView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.dateView = dateView;
    this.temperatureRangeView = temperatureRangeView;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherTrendDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent, so it is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherTrendDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only informs the layout parameters. A true attachToParent
    // with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.weather_trend_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherTrendDetailItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.tv_temperature_range;
      TextView temperatureRangeView = ViewBindings.findChildViewById(rootView, id);
      if (temperatureRangeView == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed. A root that is not a
      // ShapeRelativeLayout therefore raises ClassCastException rather than the missing-view
      // exception.
      return new WeatherTrendDetailItemBinding((ShapeRelativeLayout) rootView, iconView, dateView,
          temperatureRangeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
