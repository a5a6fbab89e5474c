/*
 * Binds home2_card_weahter_layout, a ShapeConstraintLayout tree with nineteen typed fields.
 * Besides the root, these cover a retry button, several image views, a flipper, container layouts
 * and seven text views. Both inflate overloads build the tree and pass it to bind. bind runs one
 * lookup per child in a fixed order, and the first lookup that returns null ends binding with an
 * exception naming that id. On success every field is non-null. rootView and contentLayout are the
 * same root object, so changing one's visibility or padding changes the other.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeRelativeLayout;
import com.teldalix.yuxituan.R;

public final class Home2CardWeahterLayoutBinding implements ViewBinding {
  /**
   * The inflated root; also passed as contentLayout.
   */
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView applyPermissionIcon;

  @NonNull
  public final TextView airPressureText;

  @NonNull
  public final ViewFlipper alertFlipper;

  @NonNull
  public final ShapeRelativeLayout alertLayout;

  @NonNull
  public final TextView cityNameText;

  /**
   * Not looked up by id; it is the root cast to ShapeConstraintLayout, identical to rootView.
   */
  @NonNull
  public final ShapeConstraintLayout contentLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RelativeLayout errorStateLayout;

  @NonNull
  public final TextView humidityText;

  @NonNull
  public final ShapeRelativeLayout loadingStateLayout;

  @NonNull
  public final ShapeConstraintLayout noPermissionLayout;

  @NonNull
  public final TextView noPermissionDescText;

  @NonNull
  public final ImageView selectCityIcon;

  @NonNull
  public final ImageView skyIcon;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final ShapeButton retryButton;

  @NonNull
  public final LinearLayout weatherInfoLayout;

  @NonNull
  public final TextView windText;

  /**
   * All nineteen arguments are positional and their order differs from the field declarations. A
   * maintainer adding a view must keep the constructor, the fields and the return in bind in step.
   * Several parameters share a type, such as the seven TextViews, so a mis-ordered call still
   * compiles.
   */
  public Home2CardWeahterLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeButton retryButton, @NonNull ShapeConstraintLayout noPermissionLayout,
      @NonNull ShapeConstraintLayout contentLayout, @NonNull ImageView applyPermissionIcon,
      @NonNull ImageView selectCityIcon, @NonNull ImageView skyIcon,
      @NonNull ViewFlipper alertFlipper, @NonNull ShapeRelativeLayout alertLayout,
      @NonNull LinearLayout weatherInfoLayout, @NonNull RelativeLayout errorStateLayout,
      @NonNull ShapeRelativeLayout loadingStateLayout, @NonNull TextView airPressureText,
      @NonNull TextView cityNameText, @NonNull TextView dateText,
      @NonNull TextView humidityText, @NonNull TextView noPermissionDescText,
      @NonNull TextView temperatureText, @NonNull TextView windText) {
    this.rootView = rootView;
    this.applyPermissionIcon = applyPermissionIcon;
    this.airPressureText = airPressureText;
    this.alertFlipper = alertFlipper;
    this.alertLayout = alertLayout;
    this.cityNameText = cityNameText;
    this.contentLayout = contentLayout;
    this.dateText = dateText;
    this.errorStateLayout = errorStateLayout;
    this.humidityText = humidityText;
    this.loadingStateLayout = loadingStateLayout;
    this.noPermissionLayout = noPermissionLayout;
    this.noPermissionDescText = noPermissionDescText;
    this.selectCityIcon = selectCityIcon;
    this.skyIcon = skyIcon;
    this.temperatureText = temperatureText;
    this.retryButton = retryButton;
    this.weatherInfoLayout = weatherInfoLayout;
    this.windText = windText;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Home2CardWeahterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root comes back detached, with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Home2CardWeahterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while parent still shapes the root's layout params;
    // addView below attaches only on request.
    View root = inflater.inflate(R.layout.home2_card_weahter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Home2CardWeahterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the seventeen child lookups, so a break always carries the id that
    // failed. For example, if tv_humidity is absent, every earlier lookup has succeeded, id equals
    // R.id.tv_humidity, and the message names it even if tv_wind is missing too.
    missingId: {
      id = R.id.btn_retry;
      ShapeButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.ctl_no_permission_place_holder;
      ShapeConstraintLayout noPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPermissionLayout == null) {
        break missingId;
      }

      // The cast sits after the first two lookups, so a root of the wrong type raises
      // ClassCastException only when btn_retry and ctl_no_permission_place_holder were both found.
      ShapeConstraintLayout contentLayout = (ShapeConstraintLayout) rootView;

      id = R.id.iv_apply_permission;
      ImageView applyPermissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (applyPermissionIcon == null) {
        break missingId;
      }

      id = R.id.iv_select_city;
      ImageView selectCityIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectCityIcon == null) {
        break missingId;
      }

      // Lookups from here follow the resource-name order used throughout this method; new views
      // must be inserted with their own null check and break.
      id = R.id.iv_sky_con;
      ImageView skyIcon = ViewBindings.findChildViewById(rootView, id);
      if (skyIcon == null) {
        break missingId;
      }

      id = R.id.ll_alert_flipper;
      ViewFlipper alertFlipper = ViewBindings.findChildViewById(rootView, id);
      if (alertFlipper == null) {
        break missingId;
      }

      id = R.id.ll_alert_layout;
      ShapeRelativeLayout alertLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertLayout == null) {
        break missingId;
      }

      id = R.id.ll_weather_right_info;
      LinearLayout weatherInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherInfoLayout == null) {
        break missingId;
      }

      id = R.id.rl_state_error;
      RelativeLayout errorStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorStateLayout == null) {
        break missingId;
      }

      id = R.id.rl_state_loading;
      ShapeRelativeLayout loadingStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingStateLayout == null) {
        break missingId;
      }

      id = R.id.tv_air_pressure;
      TextView airPressureText = ViewBindings.findChildViewById(rootView, id);
      if (airPressureText == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView cityNameText = ViewBindings.findChildViewById(rootView, id);
      if (cityNameText == null) {
        break missingId;
      }

      id = R.id.tv_date_today;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_humidity;
      TextView humidityText = ViewBindings.findChildViewById(rootView, id);
      if (humidityText == null) {
        break missingId;
      }

      id = R.id.tv_no_permission_desc;
      TextView noPermissionDescText = ViewBindings.findChildViewById(rootView, id);
      if (noPermissionDescText == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView temperatureText = ViewBindings.findChildViewById(rootView, id);
      if (temperatureText == null) {
        break missingId;
      }

      id = R.id.tv_wind;
      TextView windText = ViewBindings.findChildViewById(rootView, id);
      if (windText == null) {
        break missingId;
      }

      // The cast root is passed twice, first as rootView and again as contentLayout, matching the
      // constructor's first and fourth parameters.
      return new Home2CardWeahterLayoutBinding(contentLayout, retryButton, noPermissionLayout,
          contentLayout, applyPermissionIcon, selectCityIcon, skyIcon, alertFlipper, alertLayout,
          weatherInfoLayout, errorStateLayout, loadingStateLayout, airPressureText, cityNameText,
          dateText, humidityText, noPermissionDescText, temperatureText, windText);
    }
    // Only breaks reach this line, since the block's success path returns; getResourceName turns
    // the failing id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
