/*
 * Binds one row of the air_quality_detail_daily_item_layout under a RelativeLayout root. The row
 * holds a ShapeRelativeLayout container with a colour swatch, an air quality text, a date and a
 * day-of-week text. inflate creates the row, optionally adds it to a parent, and passes it to
 * bind; bind also accepts a row inflated by other means. bind resolves the five ids in order and
 * either returns a binding holding all five views or throws a NullPointerException naming the
 * first id not found.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;
import com.teldalix.yuxituan.R;

public final class AirQualityDetailDailyItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The item container sits below the root rather than being the root itself, so it is looked up
   * by id like the other children.
   */
  @NonNull
  public final ShapeRelativeLayout llItemLayout;

  /**
   * Typed as ShapeTextView, so the view under tv_air_quality_color must be that class. A plain
   * TextView there fails with a ClassCastException during bind.
   */
  @NonNull
  public final ShapeTextView tvAirQualityColor;

  @NonNull
  public final TextView tvAirQualityText;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayOfWeek;

  public AirQualityDetailDailyItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeRelativeLayout llItemLayout, @NonNull ShapeTextView tvAirQualityColor,
      @NonNull TextView tvAirQualityText, @NonNull TextView tvDate, @NonNull TextView tvDayOfWeek) {
    this.rootView = rootView;
    this.llItemLayout = llItemLayout;
    this.tvAirQualityColor = tvAirQualityColor;
    this.tvAirQualityText = tvAirQualityText;
    this.tvDate = tvDate;
    this.tvDayOfWeek = tvDayOfWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AirQualityDetailDailyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AirQualityDetailDailyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.air_quality_detail_daily_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AirQualityDetailDailyItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_item_layout;
      ShapeRelativeLayout llItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (llItemLayout == null) {
        break missingId;
      }

      id = R.id.tv_air_quality_color;
      ShapeTextView tvAirQualityColor = ViewBindings.findChildViewById(rootView, id);
      if (tvAirQualityColor == null) {
        break missingId;
      }

      id = R.id.tv_air_quality_text;
      TextView tvAirQualityText = ViewBindings.findChildViewById(rootView, id);
      if (tvAirQualityText == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day_of_week;
      TextView tvDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfWeek == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all five lookups succeed.
      return new AirQualityDetailDailyItemLayoutBinding((RelativeLayout) rootView, llItemLayout,
          tvAirQualityColor, tvAirQualityText, tvDate, tvDayOfWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
