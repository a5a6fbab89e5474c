/*
 * Holds typed references to the views of the search_list_layout resource: a LinearLayoutCompat
 * root with an ImageView, a ShapeRelativeLayout, a ClearEditText, a MagicIndicator, a TextView and
 * a ViewPager beneath it. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each child by ID in a fixed order, then either constructs the binding or throws
 * with the name of the first ID it could not find. The constructor can also be called directly and
 * stores whatever views it is given.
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
import androidx.viewpager.widget.ViewPager;

import com.allen.library.shape.ShapeRelativeLayout;
import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.view.ClearEditText;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances are immutable, since every field is final and is set once in the constructor.
 */
public final class SearchListLayoutBinding implements ViewBinding {
  /**
   * This is the same object that getRoot returns, and bind obtains it by casting the inflated
   * root, so the layout's root must be a LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * bind finds this under the root by R.id.iv_back and refuses to build an instance without it, so
   * it is never null in an instance made by bind.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeRelativeLayout rlAppBarLayout;

  @NonNull
  public final ClearEditText searchFilterEdit;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewPager;

  public SearchListLayoutBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivBack,
      @NonNull ShapeRelativeLayout rlAppBarLayout, @NonNull ClearEditText searchFilterEdit,
      @NonNull MagicIndicator tabIndicator, @NonNull TextView tvSearch,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlAppBarLayout = rlAppBarLayout;
    this.searchFilterEdit = searchFilterEdit;
    this.tabIndicator = tabIndicator;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params while leaving
    // attachment to the addView step below. When attachToParent is true, parent must be non-null
    // for addView to succeed.
    View root = inflater.inflate(R.layout.search_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break the error message names
    // exactly the view that was not found.
    int id;
    // Each successful lookup falls through toward the return inside this block, and any null
    // result breaks out to the throw below.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_app_bar_layout;
      // If iv_back is found but this lookup returns null, id still holds R.id.rl_app_bar_layout
      // and the exception text ends with that resource's package-qualified name.
      ShapeRelativeLayout rlAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlAppBarLayout == null) {
        break missingId;
      }

      id = R.id.search_filter_edit;
      ClearEditText searchFilterEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterEdit == null) {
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

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast runs only after all six children are found, and it throws ClassCastException if
      // the inflated root is not a LinearLayoutCompat.
      return new SearchListLayoutBinding((LinearLayoutCompat) rootView, ivBack, rlAppBarLayout,
          searchFilterEdit, tabIndicator, tvSearch, viewPager);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
