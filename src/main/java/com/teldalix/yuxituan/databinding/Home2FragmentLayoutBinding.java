/*
 * Wraps one inflated home2_fragment_layout tree and exposes fourteen of its inner views as typed
 * final fields, next to the root ConstraintLayout. Both inflate overloads load the layout and pass
 * it to bind. bind looks up each required child by id in a fixed order and hands them all to the
 * constructor. A caller that already holds the inflated view can call bind directly. The fields
 * are final, so one binding always describes the same tree, and each newly inflated tree needs its
 * own binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.allen.library.shape.ShapeRelativeLayout;
import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.module.home2.Home2VideoCardView;
import com.teldalix.yuxituan.module.home2.Home2WeatherCardView;
import com.teldalix.yuxituan.view.HomeFishConditionForecastCardView;
import com.teldalix.yuxituan.view.MainBottomNotificationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class Home2FragmentLayoutBinding implements ViewBinding {
  /**
   * This is the exact view given to bind, cast to ConstraintLayout; it is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HomeFishConditionForecastCardView ffcCardView;

  @NonNull
  public final BGABadgeImageView ivCalendar;

  @NonNull
  public final BGABadgeImageView ivMessage;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlAppBarLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvCardMenu;

  @NonNull
  public final ShapeRelativeLayout searchLayout;

  @NonNull
  public final MainBottomNotificationView tabTopNotificationView;

  @NonNull
  public final TextView tvSearchTips;

  @NonNull
  public final Home2VideoCardView videoCardView;

  @NonNull
  public final Home2WeatherCardView weatherCardView;

  public Home2FragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeFishConditionForecastCardView ffcCardView, @NonNull BGABadgeImageView ivCalendar,
      @NonNull BGABadgeImageView ivMessage, @NonNull ImageView ivSearch,
      @NonNull NestedScrollView nestedScrollView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlAppBarLayout, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvCardMenu, @NonNull ShapeRelativeLayout searchLayout,
      @NonNull MainBottomNotificationView tabTopNotificationView, @NonNull TextView tvSearchTips,
      @NonNull Home2VideoCardView videoCardView, @NonNull Home2WeatherCardView weatherCardView) {
    this.rootView = rootView;
    this.ffcCardView = ffcCardView;
    this.ivCalendar = ivCalendar;
    this.ivMessage = ivMessage;
    this.ivSearch = ivSearch;
    this.nestedScrollView = nestedScrollView;
    this.refreshLayout = refreshLayout;
    this.rlAppBarLayout = rlAppBarLayout;
    this.rv = rv;
    this.rvCardMenu = rvCardMenu;
    this.searchLayout = searchLayout;
    this.tabTopNotificationView = tabTopNotificationView;
    this.tvSearchTips = tvSearchTips;
    this.videoCardView = videoCardView;
    this.weatherCardView = weatherCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Home2FragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_* attributes are not turned into layout params
    // while inflating; use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Home2FragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params are resolved against it, but attaching is always false
    // here and is done below with an explicit addView. When attachToParent is true, parent must
    // not be null, or addView fails.
    View root = inflater.inflate(R.layout.home2_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child still throws even though the view has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static Home2FragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id naming the first view not
    // found, and later lookups never run. For example, if iv_search and rv are both absent, the
    // first three lookups succeed, the fourth breaks, and the error names only iv_search.
    missingId: {
      id = R.id.ffc_card_view;
      // The generic result is cast to the declared type at this assignment. A view with the right
      // id but a different class throws ClassCastException instead of the missing-view error.
      HomeFishConditionForecastCardView ffcCardView = ViewBindings.findChildViewById(rootView, id);
      if (ffcCardView == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      BGABadgeImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.iv_message;
      BGABadgeImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_app_bar_layout;
      RelativeLayout rlAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlAppBarLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_card_menu;
      RecyclerView rvCardMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvCardMenu == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ShapeRelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tab_top_notification_view;
      MainBottomNotificationView tabTopNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (tabTopNotificationView == null) {
        break missingId;
      }

      id = R.id.tv_search_tips;
      TextView tvSearchTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTips == null) {
        break missingId;
      }

      id = R.id.video_card_view;
      Home2VideoCardView videoCardView = ViewBindings.findChildViewById(rootView, id);
      if (videoCardView == null) {
        break missingId;
      }

      id = R.id.weather_card_view;
      Home2WeatherCardView weatherCardView = ViewBindings.findChildViewById(rootView, id);
      if (weatherCardView == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a layout whose top view is not a
      // ConstraintLayout fails here with ClassCastException.
      return new Home2FragmentLayoutBinding((ConstraintLayout) rootView, ffcCardView, ivCalendar,
          ivMessage, ivSearch, nestedScrollView, refreshLayout, rlAppBarLayout, rv, rvCardMenu,
          searchLayout, tabTopNotificationView, tvSearchTips, videoCardView, weatherCardView);
    }
    // getResourceName turns the int id into its package:type/entry name so the message names the
    // view, for example the ffc_card_view entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
