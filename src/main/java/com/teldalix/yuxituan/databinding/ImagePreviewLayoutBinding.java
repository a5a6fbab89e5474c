/*
 * Binds the image_preview_layout layout: a ConstraintLayout with a BannerViewPager for the images,
 * an app bar RelativeLayout, a back ImageView and an indicator TextView. inflate builds the views
 * and calls bind, which resolves the four children in the order banner, back, app bar, indicator
 * and builds the binding only when all of them are found. A missing child is reported by resource
 * name in a NullPointerException.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ImagePreviewLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout appBarLayout;

  @NonNull
  public final TextView indicator;

  public ImagePreviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull ImageView backButton,
      @NonNull RelativeLayout appBarLayout, @NonNull TextView indicator) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.backButton = backButton;
    this.appBarLayout = appBarLayout;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens through addView and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.image_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePreviewLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The break carries the last id set out of the block. For instance, with banner_view and
    // iv_back present but rl_app_bar_layout absent, the message names rl_app_bar_layout and
    // tv_indicator is not searched.
    missingId: {
      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.rl_app_bar_layout;
      RelativeLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The ConstraintLayout cast requires the layout root to be that type, and the children are
      // passed in constructor parameter order.
      return new ImagePreviewLayoutBinding((ConstraintLayout) rootView, bannerView, backButton,
          appBarLayout, indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
