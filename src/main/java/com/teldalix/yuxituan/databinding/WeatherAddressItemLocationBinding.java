/*
 * Binds the weather_address_item_location layout: a RelativeLayout root, which also serves as
 * itemLayout, plus one ImageView found by id. inflate builds the tree and calls bind. bind throws,
 * naming the image's id, if the image is absent, and otherwise returns the binding.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;

public final class WeatherAddressItemLocationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Backed by the view with id iv_location_bg; the field name does not match the id.
   */
  @NonNull
  public final ImageView locationBg;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  public WeatherAddressItemLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView locationBg, @NonNull RelativeLayout itemLayout) {
    this.rootView = rootView;
    this.locationBg = locationBg;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherAddressItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherAddressItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weather_address_item_location, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherAddressItemLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This is the only lookup, so a failure message can only name iv_location_bg.
      ImageView locationBg = ViewBindings.findChildViewById(rootView, id = R.id.iv_location_bg);
      if (locationBg == null) {
        break missingId;
      }

      // No lookup is made: the root is reused, so this step cannot fail for a missing id, but it
      // throws ClassCastException if the root is another type.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      return new WeatherAddressItemLocationBinding((RelativeLayout) rootView, locationBg,
          itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
