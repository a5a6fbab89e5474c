/*
 * Binds the placeholder layout that FishingGroundListLayoutBinding nests under its
 * place_holder_layout include: a constraint layout root with two shape buttons and an icon. bind
 * either returns all three children or throws, naming the first missing ID. The IDs are checked in
 * this order: the apply-location button, the select-city button, then the icon.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeButton;
import com.teldalix.yuxituan.R;

public final class FishingGroundPlaceholderLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton applyLocationButton;

  @NonNull
  public final ShapeButton selectCityButton;

  @NonNull
  public final ImageView placeholderIcon;

  /**
   * Assigns without checks. Callers that go through bind receive only non-null views.
   */
  public FishingGroundPlaceholderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton applyLocationButton, @NonNull ShapeButton selectCityButton,
      @NonNull ImageView placeholderIcon) {
    this.rootView = rootView;
    this.applyLocationButton = applyLocationButton;
    this.selectCityButton = selectCityButton;
    this.placeholderIcon = placeholderIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FishingGroundPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FishingGroundPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.fishing_ground_placeholder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also called directly by FishingGroundListLayoutBinding.bind with the included root, so
   * renaming or removing these IDs breaks that parent binding too.
   */
  @NonNull
  public static FishingGroundPlaceholderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_apply_location;
      ShapeButton applyLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (applyLocationButton == null) {
        break missingId;
      }

      id = R.id.btn_select_city;
      ShapeButton selectCityButton = ViewBindings.findChildViewById(rootView, id);
      if (selectCityButton == null) {
        break missingId;
      }

      id = R.id.iv_place_holder_icon;
      ImageView placeholderIcon = ViewBindings.findChildViewById(rootView, id);
      if (placeholderIcon == null) {
        break missingId;
      }

      // The cast happens after the lookups. A root that is a ViewGroup but not a ConstraintLayout
      // passes every lookup and then throws ClassCastException.
      return new FishingGroundPlaceholderLayoutBinding((ConstraintLayout) rootView,
          applyLocationButton, selectCityButton, placeholderIcon);
    }
    // The reported name is that of the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
