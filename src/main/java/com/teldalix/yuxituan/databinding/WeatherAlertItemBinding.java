/*
 * Binds the weather_alert_item layout, whose ShapeLinearLayout root holds an ImageView and a
 * TextView. inflate builds the tree and calls bind. bind finds the two children by id, throwing
 * with the first missing id's resource name. If both are found, it returns a binding in which the
 * root appears twice, as rootView and alertItemLayout.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.teldalix.yuxituan.R;

public final class WeatherAlertItemBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivAlertIcon;

  @NonNull
  public final TextView tvAlertText;

  /**
   * Same object as rootView, because bind reuses the root for this field.
   */
  @NonNull
  public final ShapeLinearLayout alertItemLayout;

  public WeatherAlertItemBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivAlertIcon, @NonNull TextView tvAlertText,
      @NonNull ShapeLinearLayout alertItemLayout) {
    this.rootView = rootView;
    this.ivAlertIcon = ivAlertIcon;
    this.tvAlertText = tvAlertText;
    this.alertItemLayout = alertItemLayout;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherAlertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred, so the inflated layout's own root comes back for bind.
    View root = inflater.inflate(R.layout.weather_alert_item, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherAlertItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      ImageView ivAlertIcon = ViewBindings.findChildViewById(rootView, id = R.id.iv_alert_icon);
      if (ivAlertIcon == null) {
        break missingId;
      }

      // Reached only after iv_alert_icon is found. A missing tv_alert_text leaves id at
      // R.id.tv_alert_text for the message.
      TextView tvAlertText = ViewBindings.findChildViewById(rootView, id = R.id.tv_alert_text);
      if (tvAlertText == null) {
        break missingId;
      }

      // No lookup is made: the root is reused, so this step cannot produce the missing-view
      // exception, but it throws ClassCastException if the root is another type.
      ShapeLinearLayout alertItemLayout = (ShapeLinearLayout) rootView;

      return new WeatherAlertItemBinding((ShapeLinearLayout) rootView, ivAlertIcon, tvAlertText,
          alertItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
