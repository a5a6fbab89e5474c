/*
 * Binds the info_window_layout tree, a LinearLayout root with one RelativeLayout and four
 * TextViews, to final fields so callers can fill the window without repeated lookups. inflate
 * builds the tree from the layout resource and hands it to bind. bind looks up every child by ID
 * in a fixed order and either returns a complete binding or throws, so a returned instance never
 * has a null field.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;

public final class InfoWindowLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPortName;

  @NonNull
  public final TextView tvView;

  public InfoWindowLayoutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlView,
      @NonNull TextView tvCityName, @NonNull TextView tvLocation, @NonNull TextView tvPortName,
      @NonNull TextView tvView) {
    this.rootView = rootView;
    this.rlView = rlView;
    this.tvCityName = tvCityName;
    this.tvLocation = tvLocation;
    this.tvPortName = tvPortName;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params, and attaching
    // happens in the next step. Passing attachToParent true with a null parent therefore throws a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.info_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoWindowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view. With
    // tv_location absent, the first two lookups succeed, id is R.id.tv_location, and the message
    // carries that ID's full resource name.
    missingId: {
      id = R.id.rl_view;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_port_name;
      TextView tvPortName = ViewBindings.findChildViewById(rootView, id);
      if (tvPortName == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type fails here with a
      // ClassCastException rather than with the missing-view message.
      return new InfoWindowLayoutBinding((LinearLayout) rootView, rlView, tvCityName, tvLocation,
          tvPortName, tvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
