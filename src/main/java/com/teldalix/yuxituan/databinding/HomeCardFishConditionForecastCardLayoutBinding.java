/*
 * Binds a layout that is inflated straight into a caller's container, so the binding's root is
 * that container rather than a view of its own. inflate adds the layout's contents to parent. bind
 * then searches parent for the three child views and throws, naming the first id it does not find.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;

public final class HomeCardFishConditionForecastCardLayoutBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was given to bind. getRoot returns it
   * unchanged.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivFfcArrow;

  @NonNull
  public final ImageView ivFfcIcon;

  @NonNull
  public final TextView tvFfcText;

  public HomeCardFishConditionForecastCardLayoutBinding(@NonNull View rootView,
      @NonNull ImageView ivFfcArrow, @NonNull ImageView ivFfcIcon, @NonNull TextView tvFfcText) {
    this.rootView = rootView;
    this.ivFfcArrow = ivFfcArrow;
    this.ivFfcIcon = ivFfcIcon;
    this.tvFfcText = tvFfcText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardFishConditionForecastCardLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // a NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the inflated views to parent and
    // returns parent. That is why bind is given parent rather than a separate layout root.
    inflater.inflate(R.layout.home_card_fish_condition_forecast_card_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeCardFishConditionForecastCardLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_ffc_arrow;
      ImageView ivFfcArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFfcArrow == null) {
        break missingId;
      }

      id = R.id.iv_ffc_icon;
      ImageView ivFfcIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFfcIcon == null) {
        break missingId;
      }

      id = R.id.tv_ffc_text;
      TextView tvFfcText = ViewBindings.findChildViewById(rootView, id);
      if (tvFfcText == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View type is accepted as the root.
      return new HomeCardFishConditionForecastCardLayoutBinding(rootView, ivFfcArrow, ivFfcIcon,
          tvFfcText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
