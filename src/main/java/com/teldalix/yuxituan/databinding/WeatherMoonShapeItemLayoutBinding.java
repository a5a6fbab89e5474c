/*
 * Binds one moon-phase list item, made of an icon, a date and a description inside a
 * LinearLayoutCompat root, to typed fields. Either inflate overload builds a fresh view tree
 * detached from any parent, optionally adds it, and passes that tree to bind. bind looks up each
 * required child in order, reuses the root itself for the container field, and throws naming the
 * first ID it cannot find.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;

public final class WeatherMoonShapeItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final SimpleDraweeView iconView;

  @NonNull
  public final LinearLayoutCompat containerLayout;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView descView;

  public WeatherMoonShapeItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SimpleDraweeView iconView, @NonNull LinearLayoutCompat containerLayout,
      @NonNull TextView dateView, @NonNull TextView descView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.containerLayout = containerLayout;
    this.dateView = dateView;
    this.descView = descView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherMoonShapeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherMoonShapeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build the root's layout parameters from parent
    // without adding it. The add then happens only on request, and attachToParent true with a null
    // parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.weather_moon_shape_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherMoonShapeItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      SimpleDraweeView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The root layout also serves as the container view.
      LinearLayoutCompat containerLayout = (LinearLayoutCompat) rootView;

      id = R.id.tv_date;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as containerLayout, so both fields refer to the
      // same view object.
      return new WeatherMoonShapeItemLayoutBinding((LinearLayoutCompat) rootView, iconView,
          containerLayout, dateView, descView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
