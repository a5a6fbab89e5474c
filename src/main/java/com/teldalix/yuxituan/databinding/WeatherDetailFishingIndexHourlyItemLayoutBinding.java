/*
 * Binds a row view under a RelativeLayout root to seven Guideline views, a left and a right
 * ImageView and eight text columns. inflate creates the row from its layout resource and always
 * passes it through bind. bind resolves all seventeen children one at a time in the order the
 * fields are declared. A binding is therefore returned only when every child exists. The first
 * absent child stops the search and is named in the exception.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;

public final class WeatherDetailFishingIndexHourlyItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Seven guidelines are held, guideline1 to guideline7, each found under the matching guideline_N
   * ID.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  /**
   * leftIcon and rightIcon come from iv_left and iv_right and sit between the guidelines and the
   * columns in the lookup order.
   */
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  /**
   * column1 to column8 map to tv_column1 to tv_column8 one to one, so index N in the field name
   * equals N in the ID.
   */
  @NonNull
  public final TextView column1;

  @NonNull
  public final TextView column2;

  @NonNull
  public final TextView column3;

  @NonNull
  public final TextView column4;

  @NonNull
  public final TextView column5;

  @NonNull
  public final TextView column6;

  @NonNull
  public final TextView column7;

  @NonNull
  public final TextView column8;

  /**
   * Takes all eighteen views in a fixed order: root, guidelines 1 to 7, left and right icons, then
   * columns 1 to 8. Swapping two same-typed arguments would compile but bind the wrong views.
   */
  public WeatherDetailFishingIndexHourlyItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5, @NonNull Guideline guideline6,
      @NonNull Guideline guideline7, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon,
      @NonNull TextView column1, @NonNull TextView column2, @NonNull TextView column3,
      @NonNull TextView column4, @NonNull TextView column5, @NonNull TextView column6,
      @NonNull TextView column7, @NonNull TextView column8) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.column1 = column1;
    this.column2 = column2;
    this.column3 = column3;
    this.column4 = column4;
    this.column5 = column5;
    this.column6 = column6;
    this.column7 = column7;
    this.column8 = column8;
  }

  /**
   * Always returns the same root passed in at construction; no view is created here.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherDetailFishingIndexHourlyItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached row with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherDetailFishingIndexHourlyItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row itself. addView below does so only when attachToParent
    // is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.weather_detail_fishing_index_hourly_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDetailFishingIndexHourlyItemLayoutBinding bind(@NonNull View rootView) {
    // id tracks the child being looked up, so the failure path can report it after the labelled
    // block ends.
    int id;
    // Each step sets id, looks the child up among the root's descendants, and breaks out at the
    // first null. For example, if guideline_3 is absent, guideline1 and guideline2 are found and
    // the search stops with id at guideline_3, never reaching the icons or columns.
    missingId: {
      id = R.id.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline_2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline_3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline_4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline_5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline_6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline_7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      // Icons are checked only after all seven guidelines succeed. A missing iv_left is reported
      // only when the guidelines are all present.
      id = R.id.iv_left;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // Column lookups run last, tv_column1 through tv_column8. A missing tv_column8 is thus
      // detected only after the other sixteen children were found.
      id = R.id.tv_column1;
      TextView column1 = ViewBindings.findChildViewById(rootView, id);
      if (column1 == null) {
        break missingId;
      }

      id = R.id.tv_column2;
      TextView column2 = ViewBindings.findChildViewById(rootView, id);
      if (column2 == null) {
        break missingId;
      }

      id = R.id.tv_column3;
      TextView column3 = ViewBindings.findChildViewById(rootView, id);
      if (column3 == null) {
        break missingId;
      }

      id = R.id.tv_column4;
      TextView column4 = ViewBindings.findChildViewById(rootView, id);
      if (column4 == null) {
        break missingId;
      }

      id = R.id.tv_column5;
      TextView column5 = ViewBindings.findChildViewById(rootView, id);
      if (column5 == null) {
        break missingId;
      }

      id = R.id.tv_column6;
      TextView column6 = ViewBindings.findChildViewById(rootView, id);
      if (column6 == null) {
        break missingId;
      }

      id = R.id.tv_column7;
      TextView column7 = ViewBindings.findChildViewById(rootView, id);
      if (column7 == null) {
        break missingId;
      }

      id = R.id.tv_column8;
      TextView column8 = ViewBindings.findChildViewById(rootView, id);
      if (column8 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child lookup has passed. So a
      // root of another type throws ClassCastException rather than the missing-view error.
      return new WeatherDetailFishingIndexHourlyItemLayoutBinding((RelativeLayout) rootView,
          guideline1, guideline2, guideline3, guideline4, guideline5, guideline6, guideline7,
          leftIcon, rightIcon, column1, column2, column3, column4, column5, column6, column7,
          column8);
    }
    // Reached only through a break. getResourceName turns the numeric id into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
