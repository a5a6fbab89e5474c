/*
 * Binds fishing_ground_comment_item_img_layout, a single SimpleDraweeView that is both the root
 * and the image field. No child lookup happens, and both fields reach the same view.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;

public final class FishingGroundCommentItemImgLayoutBinding implements ViewBinding {
  @NonNull
  public final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView image;

  public FishingGroundCommentItemImgLayoutBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FishingGroundCommentItemImgLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FishingGroundCommentItemImgLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the root by hand keeps the view passed to bind as the
    // SimpleDraweeView. With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.fishing_ground_comment_item_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FishingGroundCommentItemImgLayoutBinding bind(@NonNull View rootView) {
    // Checked explicitly because the annotation is not enforced at runtime. A root that is not a
    // SimpleDraweeView then fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SimpleDraweeView image = (SimpleDraweeView) rootView;

    return new FishingGroundCommentItemImgLayoutBinding(image, image);
  }
}
