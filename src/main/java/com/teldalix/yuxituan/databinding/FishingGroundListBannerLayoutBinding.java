/*
 * Binds the list's banner container: a ConstraintLayout root holding a BannerViewPager with id
 * banner_view, exposed as bannerView. The inflate overloads inflate, optionally attach to the
 * parent and then call bind. bind finds banner_view among the root's descendants and returns a
 * binding with both views, or throws a NullPointerException naming the missing id.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FishingGroundListBannerLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  public FishingGroundListBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FishingGroundListBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FishingGroundListBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout_* attributes are resolved against the parent when one is given, but the
    // view is not added until addView runs.
    View root = inflater.inflate(R.layout.fishing_ground_list_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FishingGroundListBannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_view;
      // The lookup result is cast to BannerViewPager at this assignment, so a different view type
      // under banner_view throws ClassCastException.
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      return new FishingGroundListBannerLayoutBinding((ConstraintLayout) rootView, bannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only this single id can be missing, so the message always names banner_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
