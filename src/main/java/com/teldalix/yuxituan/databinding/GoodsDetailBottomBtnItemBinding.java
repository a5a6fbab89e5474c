/*
 * Binds the goods_detail_bottom_btn_item layout, whose root is a ShapeLinearLayout holding two
 * text views. inflate loads the layout and passes the root to bind, which checks for both text
 * views by ID before building the binding. The root is stored twice, as rootView and as
 * shapeLayout, so both fields always hold the same object.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.teldalix.yuxituan.R;

public final class GoodsDetailBottomBtnItemBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout shapeLayout;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  public GoodsDetailBottomBtnItemBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout shapeLayout, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.shapeLayout = shapeLayout;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailBottomBtnItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the item comes back detached and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailBottomBtnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; the view is added below when attachToParent is
    // true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.goods_detail_bottom_btn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailBottomBtnItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the shape layout
      ShapeLinearLayout shapeLayout = (ShapeLinearLayout) rootView;

      // The root cast above runs before any lookup, so a root of another type fails with
      // ClassCastException before a missing text view could be reported.
      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new GoodsDetailBottomBtnItemBinding((ShapeLinearLayout) rootView, shapeLayout,
          tvSubTitle, tvTitle);
    }
    // Reached only through a break, while id still holds tv_sub_title or tv_title, whichever was
    // checked first and found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
