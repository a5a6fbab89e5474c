/*
 * Wraps the home_featured_banner_item layout, whose root is a single SimpleDraweeView, so rootView
 * and banner hold the same object. inflate builds that view and bind checks it for null and casts
 * it, searching for no children.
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

public final class HomeFeaturedBannerItemBinding implements ViewBinding {
  @NonNull
  public final SimpleDraweeView rootView;

  /**
   * Same reference as rootView, so an image set through either field shows in the one view.
   */
  @NonNull
  public final SimpleDraweeView banner;

  public HomeFeaturedBannerItemBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFeaturedBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFeaturedBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_featured_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFeaturedBannerItemBinding bind(@NonNull View rootView) {
    // This bind performs no child lookup that could report a missing view, so a null root is
    // rejected here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the banner, so a root of any other class fails here with
    // ClassCastException.
    SimpleDraweeView banner = (SimpleDraweeView) rootView;

    return new HomeFeaturedBannerItemBinding((SimpleDraweeView) rootView, banner);
  }
}
