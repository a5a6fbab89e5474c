/*
 * Wraps the evaluate_publish_img_add layout, whose root is the only view it exposes. bind checks
 * the root for null and casts it, with no child lookup.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.teldalix.yuxituan.R;

/**
 * Viewbinding 类，evaluate_publish_img_add.xml
 */
public final class EvaluatePublishImgAddBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  public EvaluatePublishImgAddBinding(@NonNull ShapeLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluatePublishImgAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluatePublishImgAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evaluate_publish_img_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No id search runs here, so any view of type ShapeLinearLayout is accepted. A null root throws
   * NullPointerException with the message rootView, and a root of another type throws
   * ClassCastException.
   */
  @NonNull
  public static EvaluatePublishImgAddBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EvaluatePublishImgAddBinding((ShapeLinearLayout) rootView);
  }
}
