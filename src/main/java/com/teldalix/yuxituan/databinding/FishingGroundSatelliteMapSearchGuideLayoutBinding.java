/*
 * Binds a three-step guide layout with one image per step, next buttons for steps 1 to 3 and
 * previous buttons for steps 2 and 3: five buttons and three images in all. inflate builds the
 * tree and delegates to bind. bind looks up the eight children by ID in order and builds the
 * holder only when all of them exist. The binding holds references only; moving between steps
 * depends on whatever listeners and visibility changes callers apply to these fields.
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

/**
 * There is no field for a step 1 previous button, so step navigation can only go forward from the
 * first step through these fields.
 */
public final class FishingGroundSatelliteMapSearchGuideLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton guide1NextButton;

  @NonNull
  public final ShapeButton guide2NextButton;

  @NonNull
  public final ShapeButton guide2PreviousButton;

  @NonNull
  public final ShapeButton guide3NextButton;

  @NonNull
  public final ShapeButton guide3PreviousButton;

  @NonNull
  public final ImageView guide1Image;

  @NonNull
  public final ImageView guide2Image;

  @NonNull
  public final ImageView guide3Image;

  /**
   * Takes the eight children plus the root in the same order bind resolves them, and assigns them
   * without any checks.
   */
  public FishingGroundSatelliteMapSearchGuideLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton guide1NextButton, @NonNull ShapeButton guide2NextButton,
      @NonNull ShapeButton guide2PreviousButton, @NonNull ShapeButton guide3NextButton,
      @NonNull ShapeButton guide3PreviousButton, @NonNull ImageView guide1Image,
      @NonNull ImageView guide2Image, @NonNull ImageView guide3Image) {
    this.rootView = rootView;
    this.guide1NextButton = guide1NextButton;
    this.guide2NextButton = guide2NextButton;
    this.guide2PreviousButton = guide2PreviousButton;
    this.guide3NextButton = guide3NextButton;
    this.guide3PreviousButton = guide3PreviousButton;
    this.guide1Image = guide1Image;
    this.guide2Image = guide2Image;
    this.guide3Image = guide3Image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FishingGroundSatelliteMapSearchGuideLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FishingGroundSatelliteMapSearchGuideLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated ConstraintLayout, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fishing_ground_satellite_map_search_guide_layout, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Button IDs are checked before image IDs. For example, if both btn_guide2_next and iv_guide_1
   * are absent, the lookup for btn_guide2_next fails first, so the exception names only that ID.
   */
  @NonNull
  public static FishingGroundSatelliteMapSearchGuideLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_guide1_next;
      ShapeButton guide1NextButton = ViewBindings.findChildViewById(rootView, id);
      if (guide1NextButton == null) {
        break missingId;
      }

      id = R.id.btn_guide2_next;
      ShapeButton guide2NextButton = ViewBindings.findChildViewById(rootView, id);
      if (guide2NextButton == null) {
        break missingId;
      }

      id = R.id.btn_guide2_previous;
      ShapeButton guide2PreviousButton = ViewBindings.findChildViewById(rootView, id);
      if (guide2PreviousButton == null) {
        break missingId;
      }

      id = R.id.btn_guide3_next;
      ShapeButton guide3NextButton = ViewBindings.findChildViewById(rootView, id);
      if (guide3NextButton == null) {
        break missingId;
      }

      id = R.id.btn_guide3_previous;
      ShapeButton guide3PreviousButton = ViewBindings.findChildViewById(rootView, id);
      if (guide3PreviousButton == null) {
        break missingId;
      }

      id = R.id.iv_guide_1;
      ImageView guide1Image = ViewBindings.findChildViewById(rootView, id);
      if (guide1Image == null) {
        break missingId;
      }

      id = R.id.iv_guide_2;
      ImageView guide2Image = ViewBindings.findChildViewById(rootView, id);
      if (guide2Image == null) {
        break missingId;
      }

      id = R.id.iv_guide_3;
      ImageView guide3Image = ViewBindings.findChildViewById(rootView, id);
      if (guide3Image == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views. The unchecked cast throws
      // ClassCastException if the root is some other ViewGroup.
      return new FishingGroundSatelliteMapSearchGuideLayoutBinding((ConstraintLayout) rootView,
          guide1NextButton, guide2NextButton, guide2PreviousButton, guide3NextButton,
          guide3PreviousButton, guide1Image, guide2Image, guide3Image);
    }
    // id holds the ID of the lookup that returned null, converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
