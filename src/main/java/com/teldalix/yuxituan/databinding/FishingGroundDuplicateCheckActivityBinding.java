/*
 * Binds a layout whose root is a LinearLayoutCompat holding a back image, a shape-styled relative
 * container, a ClearEditText, a text view and an included pull-to-refresh list layout. inflate
 * builds the layout resource and hands its root to bind. bind resolves the five children in order,
 * wrapping the included layout in a nested PullToRefreshListLayoutBinding, and throws on the first
 * ID it cannot find.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeRelativeLayout;
import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.view.ClearEditText;

public final class FishingGroundDuplicateCheckActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds a nested binding rather than a View; views inside the included layout are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final PullToRefreshListLayoutBinding pullToRefreshLayout;

  @NonNull
  public final ShapeRelativeLayout rlAppBarLayout;

  /**
   * bind casts the view under search_filter_edit to this app's ClearEditText class, so a plain
   * EditText there fails the cast.
   */
  @NonNull
  public final ClearEditText searchFilterEdit;

  @NonNull
  public final TextView tvSearch;

  /**
   * The constructor does no checks of its own; the nested binding has to be built before this
   * class is constructed.
   */
  public FishingGroundDuplicateCheckActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivBack, @NonNull PullToRefreshListLayoutBinding pullToRefreshLayout,
      @NonNull ShapeRelativeLayout rlAppBarLayout, @NonNull ClearEditText searchFilterEdit,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.pullToRefreshLayout = pullToRefreshLayout;
    this.rlAppBarLayout = rlAppBarLayout;
    this.searchFilterEdit = searchFilterEdit;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FishingGroundDuplicateCheckActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout attributes wait until the view is added to some
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FishingGroundDuplicateCheckActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens through the addView below.
    View root = inflater.inflate(R.layout.fishing_ground_duplicate_check_activity, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FishingGroundDuplicateCheckActivityBinding bind(@NonNull View rootView) {
    // id sits outside the labelled block so that after a break it still names the lookup that
    // failed.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_layout;
      // Looked up as a plain View with no cast, because the included layout is bound by its own
      // class on the next step.
      View pullToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups and has no try around it, so any
      // exception it throws leaves this method unchanged, and the later IDs are never checked.
      PullToRefreshListLayoutBinding binding_pullToRefreshLayout = PullToRefreshListLayoutBinding.bind(pullToRefreshLayout);

      id = R.id.rl_app_bar_layout;
      ShapeRelativeLayout rlAppBarLayout =
          (ShapeRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAppBarLayout == null) {
        break missingId;
      }

      id = R.id.search_filter_edit;
      ClearEditText searchFilterEdit = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchFilterEdit == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat without a check; any other root type raises
      // ClassCastException.
      return new FishingGroundDuplicateCheckActivityBinding((LinearLayoutCompat) rootView, ivBack,
          binding_pullToRefreshLayout, rlAppBarLayout, searchFilterEdit, tvSearch);
    }
    // The numeric ID becomes its package:type/name form; for example, the message ends in
    // id/tv_search when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
