/*
 * Binds the weather_detail_item_info_layout row, a ConstraintLayout root holding an ImageView and
 * two TextViews, into three final fields. Inflation always passes through bind, which checks
 * iv_item_icon, tv_item_title and tv_item_value in that order. It throws a NullPointerException
 * naming the first id it cannot find, so a built binding holds all three views.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;

public final class WeatherDetailItemInfoLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvItemValue;

  public WeatherDetailItemInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemIcon, @NonNull TextView tvItemTitle, @NonNull TextView tvItemValue) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
    this.tvItemTitle = tvItemTitle;
    this.tvItemValue = tvItemValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherDetailItemInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the row's root layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherDetailItemInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView runs before bind, so when a view is missing the row is already attached to parent at
    // the moment bind throws; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.weather_detail_item_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDetailItemInfoLayoutBinding bind(@NonNull View rootView) {
    // Every child view is required; the id last looked up names the one that is missing.
    int id;
    // Any break lands after the block with id set to the lookup that failed.
    missingId: {
      id = R.id.iv_item_icon;
      ImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_value;
      TextView tvItemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new WeatherDetailItemInfoLayoutBinding((ConstraintLayout) rootView, ivItemIcon,
          tvItemTitle, tvItemValue);
    }
    // Converts the failed int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
