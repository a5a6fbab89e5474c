/*
 * Wraps one inflated goods_detail view tree in an object whose final fields point to nine
 * descendant views and the ConstraintLayout root. Both inflate overloads load the layout and pass
 * its root to bind. bind looks up each child by ID, throws at the first one that is absent, and
 * calls the constructor only once all nine are found. The binding keeps no other state, so each
 * inflated tree needs its own instance.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.module.article.award.widget.GoodsAwardDragView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class GoodsDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GoodsAwardDragView goodsDetailAwardDrag;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RelativeLayout llTopBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees none is
   * null.
   */
  public GoodsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoodsAwardDragView goodsDetailAwardDrag, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBtn, @NonNull RelativeLayout llTopBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlBottom,
      @NonNull RecyclerView rvList, @NonNull TextView tvCollection, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.goodsDetailAwardDrag = goodsDetailAwardDrag;
    this.ivBack = ivBack;
    this.llBtn = llBtn;
    this.llTopBar = llTopBar;
    this.refreshLayout = refreshLayout;
    this.rlBottom = rlBottom;
    this.rvList = rvList;
    this.tvCollection = tvCollection;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root, not parent; a
    // non-null parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.goods_detail, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException, so callers
    // that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so a break out of the labeled block reports exactly
    // which view was absent.
    int id;
    // Each lookup breaks at the first null, so only the first missing view in this order is named;
    // if iv_back and rv_list are both absent, the message names only iv_back.
    missingId: {
      id = R.id.goods_detail_award_drag;
      GoodsAwardDragView goodsDetailAwardDrag = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailAwardDrag == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_top_bar;
      RelativeLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root of another type fails with
      // ClassCastException rather than with the missing-view error.
      return new GoodsDetailBinding((ConstraintLayout) rootView, goodsDetailAwardDrag, ivBack,
          llBtn, llTopBar, refreshLayout, rlBottom, rvList, tvCollection, tvTitle);
    }
    // getResourceName gives the full name, in the form package:id/entry, so a missing iv_back is
    // reported as "Missing required view with ID: <package>:id/iv_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
