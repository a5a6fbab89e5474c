/*
 * Wraps one inflated item view whose root is a ShapeConstraintLayout and exposes its date, sky-con
 * and week text views as final fields. inflate builds the view from its layout resource and then
 * hands it to bind. bind accepts any view with the same structure and fails fast if a required
 * child is absent.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.teldalix.yuxituan.R;

public final class WeatherDetailDateTabItemBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout layout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ShapeTextView skyConText;

  @NonNull
  public final TextView weekText;

  public WeatherDetailDateTabItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout layout, @NonNull TextView dateText,
      @NonNull ShapeTextView skyConText, @NonNull TextView weekText) {
    this.rootView = rootView;
    this.layout = layout;
    this.dateText = dateText;
    this.skyConText = skyConText;
    this.weekText = weekText;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherDetailDateTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view, the same as calling the three-argument form with a null parent and
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherDetailDateTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; attaching happens only through addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.weather_detail_date_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDetailDateTabItemBinding bind(@NonNull View rootView) {
    // A root that is not a ShapeConstraintLayout throws ClassCastException here, before any child
    // lookup. The same root object is stored as both rootView and layout.
    ShapeConstraintLayout layout = (ShapeConstraintLayout) rootView;

    int id;
    // Lookups run in the order tv_date, tv_sky_con, tv_week and stop at the first null. For
    // example, if only tv_week is absent, the first two succeed and id is left at tv_week.
    missingId: {
      id = R.id.tv_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_sky_con;
      ShapeTextView skyConText = ViewBindings.findChildViewById(rootView, id);
      if (skyConText == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView weekText = ViewBindings.findChildViewById(rootView, id);
      if (weekText == null) {
        break missingId;
      }

      return new WeatherDetailDateTabItemBinding((ShapeConstraintLayout) rootView, layout, dateText,
          skyConText, weekText);
    }
    // The resource name is resolved from id only on failure, so the normal path does no name
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
