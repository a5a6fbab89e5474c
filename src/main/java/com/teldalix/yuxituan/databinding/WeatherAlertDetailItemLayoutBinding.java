/*
 * Binds the weather_alert_detail_item_layout, a RelativeLayout root with a ShapeConstraintLayout,
 * an ImageView, two TextViews and a ShapeTextView. inflate creates the tree from the layout and
 * passes it to bind. bind looks up the five children by id in a fixed order, stops at the first
 * null and throws with that id's resource name; otherwise it returns the filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.teldalix.yuxituan.R;

public final class WeatherAlertDetailItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeConstraintLayout ctlHeader;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDate;

  /**
   * Typed as ShapeTextView rather than plain TextView, matching the type bind looks up under
   * tv_detail.
   */
  @NonNull
  public final ShapeTextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  public WeatherAlertDetailItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeConstraintLayout ctlHeader, @NonNull ImageView ivIcon,
      @NonNull TextView tvDate, @NonNull ShapeTextView tvDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ctlHeader = ctlHeader;
    this.ivIcon = ivIcon;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherAlertDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherAlertDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToParent is not forwarded, the inflater returns the layout's root, which bind
    // casts to RelativeLayout.
    View root = inflater.inflate(R.layout.weather_alert_detail_item_layout, parent, false);
    // A true flag requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherAlertDetailItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Every lookup searches the root's descendants, not the root itself. If ctl_header is
      // missing, the other four ids are never checked.
      ShapeConstraintLayout ctlHeader = ViewBindings.findChildViewById(rootView, id = R.id.ctl_header);
      if (ctlHeader == null) {
        break missingId;
      }

      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id = R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      TextView tvDate = ViewBindings.findChildViewById(rootView, id = R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      // If tv_date was found but tv_detail is missing, the break leaves id at R.id.tv_detail, so
      // the message names that view.
      ShapeTextView tvDetail = ViewBindings.findChildViewById(rootView, id = R.id.tv_detail);
      if (tvDetail == null) {
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, id = R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass, so a wrong root type fails with
      // ClassCastException instead.
      return new WeatherAlertDetailItemLayoutBinding((RelativeLayout) rootView, ctlHeader, ivIcon,
          tvDate, tvDetail, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
