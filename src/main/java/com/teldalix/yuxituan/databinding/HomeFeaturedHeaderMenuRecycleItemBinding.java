/*
 * Binds the home_featured_header_menu_recycle_item layout, a LinearLayout root holding an icon and
 * a name text view. Both inflate methods build the tree and pass its root to bind. bind finds both
 * children and builds the binding, or throws with the resource name of the first missing one.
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

public final class HomeFeaturedHeaderMenuRecycleItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the icon and the name are found under it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivMenuIcon;

  @NonNull
  public final TextView tvMenuName;

  /**
   * Stores the references without checking them; bind is what ensures both views exist.
   */
  public HomeFeaturedHeaderMenuRecycleItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivMenuIcon, @NonNull TextView tvMenuName) {
    this.rootView = rootView;
    this.ivMenuIcon = ivMenuIcon;
    this.tvMenuName = tvMenuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFeaturedHeaderMenuRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because it is used for addView.
   */
  @NonNull
  public static HomeFeaturedHeaderMenuRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item's own root rather than parent, so
    // bind searches the right tree.
    View root = inflater.inflate(R.layout.home_featured_header_menu_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because the return statement casts it.
   */
  @NonNull
  public static HomeFeaturedHeaderMenuRecycleItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If iv_menu_icon is absent, the block is left before tv_menu_name is checked, so only the
      // icon ID is reported.
      id = R.id.iv_menu_icon;
      SimpleDraweeView ivMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      id = R.id.tv_menu_name;
      TextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      return new HomeFeaturedHeaderMenuRecycleItemBinding((LinearLayout) rootView, ivMenuIcon,
          tvMenuName);
    }
    // Turns the failing id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
