/*
 * Binds the receive-coupons popup layout: its ConstraintLayout root, three ImageViews and a
 * RecyclerView. inflate creates the view tree and hands it to bind. bind resolves each child by id
 * in order and throws a NullPointerException naming the first id it cannot find. bind can also be
 * called on its own with an existing view.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;

public final class WelfareNewuserReceiveCouponsPopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView list;

  /**
   * The three ImageView parameters share a type, so passing them in the wrong order would compile
   * but mix up background, bottomImage and close.
   */
  public WelfareNewuserReceiveCouponsPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull ImageView bottomImage, @NonNull ImageView close,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.background = background;
    this.bottomImage = bottomImage;
    this.close = close;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelfareNewuserReceiveCouponsPopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareNewuserReceiveCouponsPopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent. Attaching is done
    // separately below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.welfare_newuser_receive_coupons_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfareNewuserReceiveCouponsPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.iv_bottom_image;
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The result is cast to RecyclerView on assignment, so a view with this id of another type
      // throws ClassCastException here.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new WelfareNewuserReceiveCouponsPopupBinding((ConstraintLayout) rootView, background,
          bottomImage, close, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
