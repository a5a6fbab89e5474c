/*
 * Gives typed access to the address_item layout: a ShapeConstraintLayout root with an ImageView, a
 * ShapeTextView and three TextViews. bind fills each field by id lookup and only then calls the
 * constructor, and both inflate overloads end in bind. The fields are final and set once, so one
 * instance stays tied to the view tree it was built from.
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

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.teldalix.yuxituan.R;

public final class AddressItemBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ShapeTextView ivEdit;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDefaultState;

  @NonNull
  public final TextView tvUserInfo;

  public AddressItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivChecked, @NonNull ShapeTextView ivEdit, @NonNull TextView tvAddress,
      @NonNull TextView tvDefaultState, @NonNull TextView tvUserInfo) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.ivEdit = ivEdit;
    this.tvAddress = tvAddress;
    this.tvDefaultState = tvDefaultState;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item's root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the item root that bind expects; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup returns null for an absent id and stops at the first miss, leaving later ids
    // unchecked.
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      // The lookup's result is cast to ShapeTextView here, so an iv_edit of any other class throws
      // ClassCastException instead of binding.
      ShapeTextView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_default_state;
      TextView tvDefaultState = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultState == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ShapeConstraintLayout.
      return new AddressItemBinding((ShapeConstraintLayout) rootView, ivChecked, ivEdit, tvAddress,
          tvDefaultState, tvUserInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
