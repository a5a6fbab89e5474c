/*
 * Wraps a banner item whose whole layout is a single Fresco image view, so there are no child
 * lookups and no not-found error path. inflate builds the layout and hands its root to bind, which
 * casts that root and wraps it.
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

public final class FishingGroundDetailBannerItemBinding implements ViewBinding {
  @NonNull
  public final SimpleDraweeView rootView;

  /**
   * Refers to the same object as rootView, because the image view is itself the layout's root.
   */
  @NonNull
  public final SimpleDraweeView bannerImage;

  public FishingGroundDetailBannerItemBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FishingGroundDetailBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FishingGroundDetailBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent if one is given, but the view is attached only by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.fishing_ground_detail_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FishingGroundDetailBannerItemBinding bind(@NonNull View rootView) {
    // A null argument fails here with the parameter name, because casting null would succeed and
    // the constructor would then store null references.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is any other view type.
    SimpleDraweeView bannerImage = (SimpleDraweeView) rootView;

    return new FishingGroundDetailBannerItemBinding((SimpleDraweeView) rootView, bannerImage);
  }
}
