/*
 * Binds the filter popup: a ShapeConstraintLayout root with two ShapeTextView buttons btn_confirm
 * and btn_reset, an ImageView iv_close, a RelativeLayout header rl_header and a
 * MaxHeightRecyclerView under id rv. The inflate overloads inflate without attaching, attach on
 * request and then call bind. bind checks the five children one after another and throws at the
 * first missing one, otherwise it returns a binding whose fields point at the found views.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.teldalix.yuxituan.R;
import com.melviza.base.widget.recyclerview.MaxHeightRecyclerView;

public final class FishingGroundFilterPopupLayoutBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnConfirm;

  @NonNull
  public final ShapeTextView btnReset;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * This field is filled from the view with id rv, not from an id matching the field name.
   */
  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  public FishingGroundFilterPopupLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView btnConfirm, @NonNull ShapeTextView btnReset,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlHeader,
      @NonNull MaxHeightRecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.ivClose = ivClose;
    this.rlHeader = rlHeader;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FishingGroundFilterPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FishingGroundFilterPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root tag of this layout must be the ShapeConstraintLayout that bind casts to; any other
    // root type fails in bind.
    View root = inflater.inflate(R.layout.fishing_ground_filter_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FishingGroundFilterPopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go btn_confirm, btn_reset, iv_close, rl_header, rv, and the first null stops the
    // rest. For example, with both buttons and iv_close present but rl_header absent, the break
    // leaves id at R.id.rl_header and the rv lookup is skipped.
    missingId: {
      id = R.id.btn_confirm;
      ShapeTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      ShapeTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rv;
      // When searching fails here, the exception names rv, which is the id a maintainer must look
      // for in the layout.
      MaxHeightRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FishingGroundFilterPopupLayoutBinding((ShapeConstraintLayout) rootView, btnConfirm,
          btnReset, ivClose, rlHeader, recyclerView);
    }
    // Resolves the failed id to its package:id/entry name so the message shows which required view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
