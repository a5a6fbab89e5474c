/*
 * Holds one inflated item view and gives typed access to its image view and its three text views,
 * so callers never look these children up by ID themselves. An instance comes from inflate, which
 * builds the view from the layout resource, or from bind, which takes a view that already exists.
 * Both paths end in bind, which checks every required child in a fixed order. Every field is
 * final, so a binding keeps the views it found once.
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

import com.allen.library.shape.ShapeLinearLayout;
import com.teldalix.yuxituan.R;

public final class WeatherDetailDateIconTabItemBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout layout;

  @NonNull
  public final ImageView skyIcon;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final TextView weekText;

  public WeatherDetailDateIconTabItemBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout layout, @NonNull ImageView skyIcon, @NonNull TextView dateText,
      @NonNull TextView temperatureText, @NonNull TextView weekText) {
    this.rootView = rootView;
    this.layout = layout;
    this.skyIcon = skyIcon;
    this.dateText = dateText;
    this.temperatureText = temperatureText;
    this.weekText = weekText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherDetailDateIconTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view comes back detached and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherDetailDateIconTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attaching in this method's hands. With
    // attachToParent true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.weather_detail_date_icon_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDetailDateIconTabItemBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of another type fails with ClassCastException
    // before missing children are checked. layout and rootView end up as the same object.
    ShapeLinearLayout layout = (ShapeLinearLayout) rootView;

    int id;
    // id always holds the ID most recently tried, so a break names the first child that was not
    // found.
    missingId: {
      id = R.id.iv_sky_con;
      ImageView skyIcon = ViewBindings.findChildViewById(rootView, id);
      if (skyIcon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView temperatureText = ViewBindings.findChildViewById(rootView, id);
      if (temperatureText == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView weekText = ViewBindings.findChildViewById(rootView, id);
      if (weekText == null) {
        break missingId;
      }

      return new WeatherDetailDateIconTabItemBinding((ShapeLinearLayout) rootView, layout, skyIcon,
          dateText, temperatureText, weekText);
    }
    // getResourceName returns the full name in package:type/entry form, so the message names the
    // exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
