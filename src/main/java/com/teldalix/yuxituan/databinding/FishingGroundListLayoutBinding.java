/*
 * Binds the fishing ground list screen: a frame layout root holding a filter view, three icons, a
 * plain status bar view, search and location texts, and two included sub-layouts. bind resolves
 * each view by ID in a fixed order. For each included sub-layout it finds that layout's root view
 * and hands it to the sub-layout's own bind, so one binding object is nested inside another. A
 * missing view at either level aborts with an exception instead of returning a partial binding.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.view.fishing_ground.FishingGroundFilterView;

public final class FishingGroundListLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FishingGroundFilterView filterView;

  @NonNull
  public final ImageView pondAddIcon;

  @NonNull
  public final ImageView satelliteIcon;

  @NonNull
  public final ImageView titleBarBackIcon;

  /**
   * Nested binding over the placeholder include. Its own fields give access to the views inside
   * that sub-layout.
   */
  @NonNull
  public final FishingGroundPlaceholderLayoutBinding placeholderLayout;

  /**
   * Nested binding built by PullToRefreshListLayoutBinding.bind from the root view of the
   * pull-to-refresh include.
   */
  @NonNull
  public final PullToRefreshListLayoutBinding pullToRefreshLayout;

  /**
   * Typed only as View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final TextView locationNameText;

  public FishingGroundListLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FishingGroundFilterView filterView, @NonNull ImageView pondAddIcon,
      @NonNull ImageView satelliteIcon, @NonNull ImageView titleBarBackIcon,
      @NonNull FishingGroundPlaceholderLayoutBinding placeholderLayout,
      @NonNull PullToRefreshListLayoutBinding pullToRefreshLayout, @NonNull View statusBarView,
      @NonNull TextView searchText, @NonNull TextView locationNameText) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.pondAddIcon = pondAddIcon;
    this.satelliteIcon = satelliteIcon;
    this.titleBarBackIcon = titleBarBackIcon;
    this.placeholderLayout = placeholderLayout;
    this.pullToRefreshLayout = pullToRefreshLayout;
    this.statusBarView = statusBarView;
    this.searchText = searchText;
    this.locationNameText = locationNameText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FishingGroundListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FishingGroundListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the frame layout itself rather than the
    // parent, which bind requires.
    View root = inflater.inflate(R.layout.fishing_ground_list_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FishingGroundListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filter_view;
      FishingGroundFilterView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.iv_pond_add;
      ImageView pondAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (pondAddIcon == null) {
        break missingId;
      }

      id = R.id.iv_satellite;
      ImageView satelliteIcon = ViewBindings.findChildViewById(rootView, id);
      if (satelliteIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_bar_back;
      ImageView titleBarBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBackIcon == null) {
        break missingId;
      }

      id = R.id.place_holder_layout;
      // Fetched as a plain View because only the include's root is needed here. The lookups inside
      // that sub-layout happen in the nested bind call.
      View placeholderLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLayout == null) {
        break missingId;
      }
      // If the included layout lacks one of its own views, the nested bind throws its
      // NullPointerException here, naming that inner ID. This method's own error path is never
      // reached in that case.
      FishingGroundPlaceholderLayoutBinding binding_placeholderLayout = FishingGroundPlaceholderLayoutBinding.bind(placeholderLayout);

      id = R.id.pull_to_refresh_layout;
      View pullToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshLayout == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind propagates out of this method unchanged.
      PullToRefreshListLayoutBinding binding_pullToRefreshLayout = PullToRefreshListLayoutBinding.bind(pullToRefreshLayout);

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_fishing_ground_search;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      TextView locationNameText = ViewBindings.findChildViewById(rootView, id);
      if (locationNameText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only now, after all lookups. A root that is a ViewGroup of
      // another class passes every lookup and then throws ClassCastException.
      return new FishingGroundListLayoutBinding((FrameLayout) rootView, filterView, pondAddIcon,
          satelliteIcon, titleBarBackIcon, binding_placeholderLayout, binding_pullToRefreshLayout,
          statusBarView, searchText, locationNameText);
    }
    // id still holds the last ID looked up, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
