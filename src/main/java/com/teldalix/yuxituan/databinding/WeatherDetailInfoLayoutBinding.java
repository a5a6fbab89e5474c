/*
 * Inflates weather_detail_info_layout and holds direct references to its child views: a
 * ViewFlipper, several custom cards, image and text views, and the containers around them. Callers
 * need no lookups of their own. Both inflate overloads end in bind, which looks each child up by
 * id in a fixed order and throws a NullPointerException at the first id not found. Only when every
 * lookup succeeds is the root cast to LinearLayoutCompat and the binding built. Each field is
 * final and set once in the constructor, so a binding stays tied to the single view tree it was
 * made from.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.view.LifeTipsView;
import com.teldalix.yuxituan.view.MoonCardView;
import com.teldalix.yuxituan.view.SunriseSunsetView;
import com.teldalix.yuxituan.view.WeatherDetailHourlyCardView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Build instances through inflate or bind; calling this constructor directly skips the presence
 * checks in bind, so every argument must already be the matching view of one tree.
 */
public final class WeatherDetailInfoLayoutBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayoutCompat; getRoot returns it.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ViewFlipper alertViewFlipper;

  /**
   * Found under id fl_alert_layout.
   */
  @NonNull
  public final ShapeFrameLayout fragmentAlertLayout;

  @NonNull
  public final WeatherDetailHourlyCardView horulyCardView;

  /**
   * Found under id iv_air_quality_icon.
   */
  @NonNull
  public final ImageView ivAlertIcon;

  @NonNull
  public final ImageView ivBgBottom;

  @NonNull
  public final ImageView ivBgTop;

  /**
   * Found under id iv_sky_con, the same id stem as tvWeatherDesc.
   */
  @NonNull
  public final ImageView ivWeatherIcon;

  @NonNull
  public final LifeTipsView lifeTipsView;

  /**
   * Found under id ll_air_quality_layout, a ShapeLinearLayout rather than a plain LinearLayout.
   */
  @NonNull
  public final ShapeLinearLayout llWeatherContainer;

  @NonNull
  public final LinearLayout llWeatherOtherContainer;

  @NonNull
  public final LinearLayout llWeatherTipsContainer;

  @NonNull
  public final MoonCardView moonCardView;

  @NonNull
  public final SunriseSunsetView sunRiseSunSetView;

  /**
   * Looked up by tab_indicator, the same id name WeatherDetailLayoutBinding uses; each binding
   * searches only below the root given to its own bind call.
   */
  @NonNull
  public final MagicIndicator tabIndicator;

  /**
   * Found under id tv_air_quality_text.
   */
  @NonNull
  public final TextView tvQualityWeather;

  /**
   * Found under id tv_sky_con.
   */
  @NonNull
  public final TextView tvWeatherDesc;

  @NonNull
  public final TextView tvWeatherOther;

  public WeatherDetailInfoLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ViewFlipper alertViewFlipper, @NonNull ShapeFrameLayout fragmentAlertLayout,
      @NonNull WeatherDetailHourlyCardView horulyCardView, @NonNull ImageView ivAlertIcon,
      @NonNull ImageView ivBgBottom, @NonNull ImageView ivBgTop,
      @NonNull ImageView ivWeatherIcon, @NonNull LifeTipsView lifeTipsView,
      @NonNull ShapeLinearLayout llWeatherContainer,
      @NonNull LinearLayout llWeatherOtherContainer,
      @NonNull LinearLayout llWeatherTipsContainer, @NonNull MoonCardView moonCardView,
      @NonNull SunriseSunsetView sunRiseSunSetView, @NonNull MagicIndicator tabIndicator,
      @NonNull TextView tvQualityWeather, @NonNull TextView tvWeatherDesc,
      @NonNull TextView tvWeatherOther) {
    // Arguments are stored as given with no null checks of their own, so the non-null guarantee of
    // these fields comes from the checks in bind.
    this.rootView = rootView;
    this.alertViewFlipper = alertViewFlipper;
    this.fragmentAlertLayout = fragmentAlertLayout;
    this.horulyCardView = horulyCardView;
    this.ivAlertIcon = ivAlertIcon;
    this.ivBgBottom = ivBgBottom;
    this.ivBgTop = ivBgTop;
    this.ivWeatherIcon = ivWeatherIcon;
    this.lifeTipsView = lifeTipsView;
    this.llWeatherContainer = llWeatherContainer;
    this.llWeatherOtherContainer = llWeatherOtherContainer;
    this.llWeatherTipsContainer = llWeatherTipsContainer;
    this.moonCardView = moonCardView;
    this.sunRiseSunSetView = sunRiseSunSetView;
    this.tabIndicator = tabIndicator;
    this.tvQualityWeather = tvQualityWeather;
    this.tvWeatherDesc = tvWeatherDesc;
    this.tvWeatherOther = tvWeatherOther;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has no container to resolve the root's layout
   * attributes against and the view is returned unattached.
   */
  @NonNull
  public static WeatherDetailInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherDetailInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; passing parent only lets it build layout params for
    // the root. Attaching is done by addView, which runs before bind, so a null parent with
    // attachToParent true throws NullPointerException there, and a tree missing a view is already
    // attached when bind throws.
    View root = inflater.inflate(R.layout.weather_detail_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDetailInfoLayoutBinding bind(@NonNull View rootView) {
    // Every child view is required; the id last looked up names the one that is missing.
    int id;
    // A break leaves this block with id still holding the id whose lookup failed and skips the
    // return; the code after the block is reached only that way.
    missingId: {
      id = R.id.alert_view_flipper;
      ViewFlipper alertViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (alertViewFlipper == null) {
        break missingId;
      }

      id = R.id.fl_alert_layout;
      ShapeFrameLayout fragmentAlertLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAlertLayout == null) {
        break missingId;
      }

      id = R.id.hourly_card_view;
      WeatherDetailHourlyCardView horulyCardView = ViewBindings.findChildViewById(rootView, id);
      if (horulyCardView == null) {
        break missingId;
      }

      id = R.id.iv_air_quality_icon;
      ImageView ivAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertIcon == null) {
        break missingId;
      }

      id = R.id.iv_bg_bottom;
      ImageView ivBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBgBottom == null) {
        break missingId;
      }

      id = R.id.iv_bg_top;
      ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.iv_sky_con;
      ImageView ivWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherIcon == null) {
        break missingId;
      }

      id = R.id.life_tips_view;
      LifeTipsView lifeTipsView = ViewBindings.findChildViewById(rootView, id);
      if (lifeTipsView == null) {
        break missingId;
      }

      id = R.id.ll_air_quality_layout;
      ShapeLinearLayout llWeatherContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWeatherContainer == null) {
        break missingId;
      }

      id = R.id.ll_weather_other_layout;
      LinearLayout llWeatherOtherContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWeatherOtherContainer == null) {
        break missingId;
      }

      id = R.id.ll_weather_tips_layout;
      LinearLayout llWeatherTipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWeatherTipsContainer == null) {
        break missingId;
      }

      id = R.id.moon_card_view;
      MoonCardView moonCardView = ViewBindings.findChildViewById(rootView, id);
      if (moonCardView == null) {
        break missingId;
      }

      id = R.id.sunrise_sunset_view;
      SunriseSunsetView sunRiseSunSetView = ViewBindings.findChildViewById(rootView, id);
      if (sunRiseSunSetView == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tv_air_quality_text;
      TextView tvQualityWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityWeather == null) {
        break missingId;
      }

      id = R.id.tv_sky_con;
      TextView tvWeatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDesc == null) {
        break missingId;
      }

      id = R.id.tv_weather_other;
      TextView tvWeatherOther = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherOther == null) {
        break missingId;
      }

      // All lookups succeeded; the cast throws ClassCastException if the root is not a
      // LinearLayoutCompat, so bind must receive the root of this layout.
      return new WeatherDetailInfoLayoutBinding((LinearLayoutCompat) rootView, alertViewFlipper,
          fragmentAlertLayout, horulyCardView, ivAlertIcon, ivBgBottom, ivBgTop, ivWeatherIcon,
          lifeTipsView, llWeatherContainer, llWeatherOtherContainer, llWeatherTipsContainer,
          moonCardView, sunRiseSunSetView, tabIndicator, tvQualityWeather, tvWeatherDesc,
          tvWeatherOther);
    }
    // getResourceName turns the int id into its package:type/entry form for the message, so a
    // missing flipper is reported with a name ending in id/alert_view_flipper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
