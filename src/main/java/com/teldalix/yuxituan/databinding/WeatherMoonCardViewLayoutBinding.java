/*
 * Gives typed access to the moon card: a list, a marker text and a description. inflate places the
 * layout's children into the given parent and binds that parent as the root, so getRoot returns
 * the caller's own ViewGroup. bind checks the three IDs in a fixed order and stops at the first
 * absent one with a NullPointerException that names it.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.teldalix.yuxituan.R;

public final class WeatherMoonCardViewLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView titleMarkerView;

  @NonNull
  public final TextView descView;

  public WeatherMoonCardViewLayoutBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerView, @NonNull ShapeTextView titleMarkerView,
      @NonNull TextView descView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleMarkerView = titleMarkerView;
    this.descView = descView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherMoonCardViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_moon_shape;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stv_title_marker;
      ShapeTextView titleMarkerView = ViewBindings.findChildViewById(rootView, id);
      if (titleMarkerView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      return new WeatherMoonCardViewLayoutBinding(rootView, recyclerView, titleMarkerView,
          descView);
    }
    // Example: if rv_moon_shape and stv_title_marker are found but tv_desc is not, id still holds
    // R.id.tv_desc here. getResourceName then turns it into the full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WeatherMoonCardViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks the parent before inflating, so a null parent fails with the message "parent" rather
    // than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.weather_moon_card_view_layout, parent);
    return bind(parent);
  }
}
