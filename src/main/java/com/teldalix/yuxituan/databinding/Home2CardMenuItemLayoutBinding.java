/*
 * Binds home2_card_menu_item_layout: a RelativeLayout root, reused as itemContainer, holding a
 * SimpleDraweeView and a TextView. bind looks up iv_menu_icon, takes the root by cast, then looks
 * up tv_menu_name. If either id is absent, it throws a NullPointerException naming the first
 * missing one.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;

public final class Home2CardMenuItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivMenuIcon;

  /**
   * Refers to the same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout itemContainer;

  @NonNull
  public final TextView tvMenuName;

  public Home2CardMenuItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivMenuIcon, @NonNull RelativeLayout itemContainer,
      @NonNull TextView tvMenuName) {
    this.rootView = rootView;
    this.ivMenuIcon = ivMenuIcon;
    this.itemContainer = itemContainer;
    this.tvMenuName = tvMenuName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Home2CardMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation so bind receives the item root, and a true
   * attachToParent requires a non-null parent.
   */
  @NonNull
  public static Home2CardMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home2_card_menu_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Home2CardMenuItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_menu_icon;
      SimpleDraweeView ivMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a wrong root type is detected only after
      // iv_menu_icon was found; a missing icon reports first. The cast needs no id and leaves id
      // unchanged.
      RelativeLayout itemContainer = (RelativeLayout) rootView;

      id = R.id.tv_menu_name;
      TextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      return new Home2CardMenuItemLayoutBinding((RelativeLayout) rootView, ivMenuIcon,
          itemContainer, tvMenuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
