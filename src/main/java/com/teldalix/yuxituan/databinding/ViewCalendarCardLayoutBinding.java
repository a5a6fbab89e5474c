/*
 * Binds the calendar card's views when the layout is inflated straight into an existing container
 * instead of under a root of its own. inflate requires a parent, inflates
 * R.layout.view_calendar_card_layout into it, then binds against that same parent. As a result,
 * getRoot returns the container the caller passed in, and the six child views are found among its
 * descendants. bind checks each id in order and throws a NullPointerException naming the first one
 * that is missing.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.teldalix.yuxituan.R;

public final class ViewCalendarCardLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the caller supplied, not a view
   * from this layout; bind applies no cast to it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FlexboxLayout flexLunarInfoLayout;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout llAlertContentLayout;

  @NonNull
  public final ShapeLinearLayout llCalendarCardContentLayout;

  @NonNull
  public final LinearLayout llWeatherInfo;

  @NonNull
  public final TextView tvLunarDetail;

  public ViewCalendarCardLayoutBinding(@NonNull View rootView,
      @NonNull FlexboxLayout flexLunarInfoLayout, @NonNull Guideline guideline2,
      @NonNull LinearLayout llAlertContentLayout,
      @NonNull ShapeLinearLayout llCalendarCardContentLayout,
      @NonNull LinearLayout llWeatherInfo, @NonNull TextView tvLunarDetail) {
    this.rootView = rootView;
    this.flexLunarInfoLayout = flexLunarInfoLayout;
    this.guideline2 = guideline2;
    this.llAlertContentLayout = llAlertContentLayout;
    this.llCalendarCardContentLayout = llCalendarCardContentLayout;
    this.llWeatherInfo = llWeatherInfo;
    this.tvLunarDetail = tvLunarDetail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check despite @NonNull: a null parent would leave nothing to inflate into or bind
    // against, so the call fails here with the message "parent" instead of deeper in the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent; its return value is not
    // needed because bind works from parent itself.
    inflater.inflate(R.layout.view_calendar_card_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCalendarCardLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first id not found under rootView ends the block with id left at that lookup; for
    // example, a hierarchy lacking guideline2 reports that name, and ll_alert_content_layout and
    // later ids are never looked up.
    missingId: {
      id = R.id.flex_lunar_info_layout;
      FlexboxLayout flexLunarInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexLunarInfoLayout == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ll_alert_content_layout;
      LinearLayout llAlertContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAlertContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_calendar_card_content_layout;
      ShapeLinearLayout llCalendarCardContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCalendarCardContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_weather_info;
      LinearLayout llWeatherInfo = ViewBindings.findChildViewById(rootView, id);
      if (llWeatherInfo == null) {
        break missingId;
      }

      id = R.id.tv_lunar_detail;
      TextView tvLunarDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDetail == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View type works as the root here.
      return new ViewCalendarCardLayoutBinding(rootView, flexLunarInfoLayout, guideline2,
          llAlertContentLayout, llCalendarCardContentLayout, llWeatherInfo, tvLunarDetail);
    }
    // Reached only through a break; the resource name of the failed id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
