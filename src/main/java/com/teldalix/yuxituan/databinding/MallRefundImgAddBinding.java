/*
 * Wraps the mall_refund_img_add layout, whose only referenced view is its root, a
 * ShapeConstraintLayout. The inflate methods create the layout without attaching, add it to parent
 * on request, and pass it to bind, which only checks for null and casts.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeConstraintLayout;
import com.teldalix.yuxituan.R;

public final class MallRefundImgAddBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  public MallRefundImgAddBinding(@NonNull ShapeConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallRefundImgAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallRefundImgAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_refund_img_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallRefundImgAddBinding bind(@NonNull View rootView) {
    // No child views are looked up, so a null root is the only missing-view case, reported with
    // the name rootView; a root of another type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MallRefundImgAddBinding((ShapeConstraintLayout) rootView);
  }
}
