/*
 * Binds the mine_item_order_item resource, a LinearLayout root holding a drawee image and a text
 * view, to final fields. Inflating passes the root to bind, which requires both children by id and
 * throws a NullPointerException naming the first absent one.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;

public final class MineItemOrderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvOrderTypeImg;

  @NonNull
  public final TextView tvOrderTypeName;

  public MineItemOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView sdvOrderTypeImg, @NonNull TextView tvOrderTypeName) {
    this.rootView = rootView;
    this.sdvOrderTypeImg = sdvOrderTypeImg;
    this.tvOrderTypeName = tvOrderTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root is returned; an attach request adds it to parent
    // afterward, and parent must then be non-null.
    View root = inflater.inflate(R.layout.mine_item_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemOrderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is looked up first, so if both children are absent the message names
      // sdv_order_type_img.
      id = R.id.sdv_order_type_img;
      SimpleDraweeView sdvOrderTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (sdvOrderTypeImg == null) {
        break missingId;
      }

      id = R.id.tv_order_type_name;
      TextView tvOrderTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTypeName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when it is not a LinearLayout, after both
      // lookups have passed.
      return new MineItemOrderItemBinding((LinearLayout) rootView, sdvOrderTypeImg,
          tvOrderTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
