/*
 * Binds the search_history_layout resource: a LinearLayoutCompat root holding nine required
 * children, among them an input field, a list and a tab indicator. inflate builds the tree and
 * hands it to bind, which looks up each child by ID in a fixed order. Either all nine are found
 * and a fully populated binding is returned, or a NullPointerException names the first ID that was
 * absent.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeRelativeLayout;
import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.view.ClearEditText;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class SearchHistoryLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ShapeRelativeLayout rlAppBarLayout;

  @NonNull
  public final RelativeLayout rlHistoryClear;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ClearEditText searchFilterEdit;

  /**
   * Typed as plain View, so any view class carrying the tab_divider ID satisfies the lookup.
   */
  @NonNull
  public final View tabDivider;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final TextView tvSearch;

  public SearchHistoryLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivClear,
      @NonNull ShapeRelativeLayout rlAppBarLayout, @NonNull RelativeLayout rlHistoryClear,
      @NonNull RecyclerView rvList, @NonNull ClearEditText searchFilterEdit,
      @NonNull View tabDivider, @NonNull MagicIndicator tabIndicator, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.rlAppBarLayout = rlAppBarLayout;
    this.rlHistoryClear = rlHistoryClear;
    this.rvList = rvList;
    this.searchFilterEdit = searchFilterEdit;
    this.tabDivider = tabDivider;
    this.tabIndicator = tabIndicator;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; whether the root is added to it
    // depends on attachToParent, and adding it with a null parent fails.
    View root = inflater.inflate(R.layout.search_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryLayoutBinding bind(@NonNull View rootView) {
    // id follows the lookup order iv_back, iv_clear, rl_app_bar_layout, rl_history_clear, rv_list,
    // search_filter_edit, tab_divider, tab_indicator, tv_search. For example, if only
    // tab_indicator is absent, the first seven lookups succeed, the eighth breaks out, and the
    // message names tab_indicator.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.rl_app_bar_layout;
      ShapeRelativeLayout rlAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlAppBarLayout == null) {
        break missingId;
      }

      id = R.id.rl_history_clear;
      RelativeLayout rlHistoryClear = ViewBindings.findChildViewById(rootView, id);
      if (rlHistoryClear == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.search_filter_edit;
      ClearEditText searchFilterEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterEdit == null) {
        break missingId;
      }

      id = R.id.tab_divider;
      // findChildViewById returns its result as the requested type, so here any view with this ID
      // passes the check.
      View tabDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabDivider == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayoutCompat, even when
      // all nine children were found.
      return new SearchHistoryLayoutBinding((LinearLayoutCompat) rootView, ivBack, ivClear,
          rlAppBarLayout, rlHistoryClear, rvList, searchFilterEdit, tabDivider, tabIndicator,
          tvSearch);
    }
    // Reports the ID held in id, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
