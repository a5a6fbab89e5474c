/*
 * Binds the fishing_ground_search_layout layout, whose ConstraintLayout root holds a title bar
 * LinearLayout and two included sublayouts. Each sublayout is wrapped in its own binding object.
 * Both inflate overloads end in bind, which looks up the three children in order and, for each
 * include, hands the found view to that layout's own bind. A missing child makes bind throw a
 * NullPointerException naming its ID.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;

public final class FishingGroundSearchLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout titlebarSearch;

  /**
   * Binding for the included pull-to-refresh sublayout; its views are reached through this object,
   * not through fields here.
   */
  @NonNull
  public final PullToRefreshListLayoutBinding pullToRefreshLayout;

  @NonNull
  public final FishfarmSearchTitleFragmentBinding searchLayout;

  public FishingGroundSearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout titlebarSearch,
      @NonNull PullToRefreshListLayoutBinding pullToRefreshLayout,
      @NonNull FishfarmSearchTitleFragmentBinding searchLayout) {
    this.rootView = rootView;
    this.titlebarSearch = titlebarSearch;
    this.pullToRefreshLayout = pullToRefreshLayout;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FishingGroundSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FishingGroundSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fishing_ground_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FishingGroundSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_fishingpond_titlebar_search;
      LinearLayout titlebarSearch = ViewBindings.findChildViewById(rootView, id);
      if (titlebarSearch == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_layout;
      // Found as a plain View because the nested binding's bind decides the include root's
      // concrete type.
      View pullToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshLayout == null) {
        break missingId;
      }
      // The nested bind runs before search_layout is looked up. A view missing inside the included
      // layout therefore throws from that bind, with its own ID, before this method checks later
      // children.
      PullToRefreshListLayoutBinding binding_pullToRefreshLayout = PullToRefreshListLayoutBinding.bind(pullToRefreshLayout);

      id = R.id.search_layout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      FishfarmSearchTitleFragmentBinding binding_searchLayout = FishfarmSearchTitleFragmentBinding.bind(searchLayout);

      // The cast assumes the layout's root is a ConstraintLayout; another root type gives
      // ClassCastException.
      return new FishingGroundSearchLayoutBinding((ConstraintLayout) rootView, titlebarSearch,
          binding_pullToRefreshLayout, binding_searchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
