/*
 * Binds the two text views of a mall_goods_service_list_popup_item row under a LinearLayout root.
 * inflate builds the tree and bind looks up tv_service_content and then tv_service_name. bind
 * builds the instance only if both exist, and otherwise throws with the resource name of the first
 * one absent.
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

import com.teldalix.yuxituan.R;

public final class MallGoodsServiceListPopupItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvServiceContent;

  @NonNull
  public final TextView tvServiceName;

  /**
   * Stores references without checking them; only bind guarantees that they are non-null.
   */
  public MallGoodsServiceListPopupItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvServiceContent, @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.tvServiceContent = tvServiceContent;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallGoodsServiceListPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallGoodsServiceListPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below; parent only supplies layout params.
    View root = inflater.inflate(R.layout.mall_goods_service_list_popup_item, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallGoodsServiceListPopupItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched first: if both ids are missing, the message names tv_service_content.
      id = R.id.tv_service_content;
      TextView tvServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceContent == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // The LinearLayout cast runs after both lookups, so a root of another class fails here with
      // ClassCastException.
      return new MallGoodsServiceListPopupItemBinding((LinearLayout) rootView, tvServiceContent,
          tvServiceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
