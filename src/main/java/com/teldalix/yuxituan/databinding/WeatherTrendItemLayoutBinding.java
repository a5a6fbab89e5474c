/*
 * Binds one trend list item, made of a date text, an icon and a text under a LinearLayoutCompat
 * root, to typed fields. Either inflate overload creates the item detached, adds it to parent only
 * on request, and passes it to bind. bind resolves item_date, item_icon and item_text in that
 * order and throws naming the first that is missing.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;

public final class WeatherTrendItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView textView;

  public WeatherTrendItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView dateView, @NonNull ImageView iconView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.iconView = iconView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherTrendItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the item is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherTrendItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here, and addView attaches the item when
    // requested. A null parent with attachToParent true fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.weather_trend_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherTrendItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_date;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a LinearLayoutCompat surfaces as
      // ClassCastException only after every child lookup has passed.
      return new WeatherTrendItemLayoutBinding((LinearLayoutCompat) rootView, dateView, iconView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
