/*
 * Binds the weather_address_item_detail layout, rooted in a SwipeMenuLayout, to fields for one
 * RelativeLayout, five ImageViews and two TextViews. inflate creates the tree from the layout and
 * passes it to bind. bind resolves eight children by id in a fixed order and builds the binding
 * only when all of them are found; otherwise it throws, naming the first missing id. getRoot
 * returns the swipe layout root as that type, without a cast.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.teldalix.yuxituan.R;

public final class WeatherAddressItemDetailBinding implements ViewBinding {
  @NonNull
  public final SwipeMenuLayout rootView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLocationCityMarker;

  @NonNull
  public final ImageView ivSelectedCityMarker;

  @NonNull
  public final ImageView ivSkyCon;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvTemperature;

  /**
   * Stores the references without checks; bind supplies all of them from one root after confirming
   * none is null.
   */
  public WeatherAddressItemDetailBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull ImageView ivBg, @NonNull ImageView ivDelete,
      @NonNull ImageView ivLocationCityMarker, @NonNull ImageView ivSelectedCityMarker,
      @NonNull ImageView ivSkyCon, @NonNull TextView tvCityName, @NonNull TextView tvTemperature) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivBg = ivBg;
    this.ivDelete = ivDelete;
    this.ivLocationCityMarker = ivLocationCityMarker;
    this.ivSelectedCityMarker = ivSelectedCityMarker;
    this.ivSkyCon = ivSkyCon;
    this.tvCityName = tvCityName;
    this.tvTemperature = tvTemperature;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherAddressItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherAddressItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not passed to the inflater, so root is the inflated layout's top view,
    // which bind expects to be a SwipeMenuLayout.
    View root = inflater.inflate(R.layout.weather_address_item_detail, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherAddressItemDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Each id is searched among the root's children and their descendants, never matched against
      // the root itself, so these views must sit inside the swipe layout.
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id = R.id.item_layout);
      if (itemLayout == null) {
        break missingId;
      }

      ImageView ivBg = ViewBindings.findChildViewById(rootView, id = R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id = R.id.iv_delete);
      if (ivDelete == null) {
        break missingId;
      }

      // If both marker views are missing, the exception names iv_location_city_marker, because the
      // block exits at the first null and iv_selected_city_marker is never checked.
      ImageView ivLocationCityMarker = ViewBindings.findChildViewById(rootView, id = R.id.iv_location_city_marker);
      if (ivLocationCityMarker == null) {
        break missingId;
      }

      ImageView ivSelectedCityMarker = ViewBindings.findChildViewById(rootView, id = R.id.iv_selected_city_marker);
      if (ivSelectedCityMarker == null) {
        break missingId;
      }

      ImageView ivSkyCon = ViewBindings.findChildViewById(rootView, id = R.id.iv_sky_con);
      if (ivSkyCon == null) {
        break missingId;
      }

      TextView tvCityName = ViewBindings.findChildViewById(rootView, id = R.id.tv_city_name);
      if (tvCityName == null) {
        break missingId;
      }

      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id = R.id.tv_temperature);
      if (tvTemperature == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes, so a wrong root type shows up as
      // ClassCastException rather than the missing-view message.
      return new WeatherAddressItemDetailBinding((SwipeMenuLayout) rootView, itemLayout, ivBg,
          ivDelete, ivLocationCityMarker, ivSelectedCityMarker, ivSkyCon, tvCityName, tvTemperature);
    }
    // id holds the failing lookup's id, because each assignment comes before its null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
