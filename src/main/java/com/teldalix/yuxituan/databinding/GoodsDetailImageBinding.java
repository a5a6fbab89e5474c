/*
 * Binds the goods_detail_image layout, a FrameLayout root holding a single SimpleDraweeView.
 * inflate hands the inflated root to bind, which either returns a binding with both views or
 * throws naming iv_detail_image.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;

public final class GoodsDetailImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView ivDetailImage;

  public GoodsDetailImageBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView ivDetailImage) {
    this.rootView = rootView;
    this.ivDetailImage = ivDetailImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, and the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.goods_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so any missing-view error always names iv_detail_image.
      id = R.id.iv_detail_image;
      SimpleDraweeView ivDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailImage == null) {
        break missingId;
      }

      // The cast runs after the lookup succeeds, so a root that is not a FrameLayout fails with
      // ClassCastException.
      return new GoodsDetailImageBinding((FrameLayout) rootView, ivDetailImage);
    }
    // Builds the full resource name, such as <package>:id/iv_detail_image, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
