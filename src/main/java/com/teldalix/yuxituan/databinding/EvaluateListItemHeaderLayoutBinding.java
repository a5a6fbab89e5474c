/*
 * Binds the views of the evaluate_list_item_header_layout layout to typed fields. Callers can
 * inflate the layout through inflate, which hands the new root to bind. They can also call bind on
 * a view they already hold. bind looks up the image, the more container and its text by id, and
 * builds the binding only once all three are found.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;

/**
 * Viewbinding 类，evaluate_list_item_header_layout.xml
 */
public final class EvaluateListItemHeaderLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to ConstraintLayout, so a layout whose
   * root is another type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivBg;

  @NonNull
  public final ShapeLinearLayout moreLayout;

  @NonNull
  public final TextView headerMoreText;

  public EvaluateListItemHeaderLayoutBinding(
    @NonNull ConstraintLayout rootView,
    @NonNull SimpleDraweeView ivBg,
    @NonNull ShapeLinearLayout moreLayout,
    @NonNull TextView headerMoreText) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.moreLayout = moreLayout;
    this.headerMoreText = headerMoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached, so the
   * caller must add getRoot() itself.
   */
  @NonNull
  public static EvaluateListItemHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluateListItemHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so that inflate returns the layout's own root rather
    // than the parent. The parent still supplies layout params, and addView then attaches the
    // root. A true attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.evaluate_list_item_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluateListItemHeaderLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is reported
    int id;
    missingId: {
      id = R.id.iv_bg;
      SimpleDraweeView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_more_layout;
      ShapeLinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.tv_header_more;
      TextView headerMoreText = ViewBindings.findChildViewById(rootView, id);
      if (headerMoreText == null) {
        break missingId;
      }

      return new EvaluateListItemHeaderLayoutBinding((ConstraintLayout) rootView, ivBg, moreLayout,
          headerMoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
