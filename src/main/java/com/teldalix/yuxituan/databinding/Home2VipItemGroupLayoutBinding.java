/*
 * Binds one home2_vip_item_group_layout tree, whose root is a ShapeConstraintLayout, and exposes
 * sixteen inner views. These are paired goods and prize thumbnails and texts, a
 * ContentLoadingProgressBar, several ShapeTextView labels and plain TextViews. The inflate
 * overloads load the layout and pass it to bind. bind resolves all sixteen children by id in a
 * fixed order and builds the binding only when every one is present; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;

public final class Home2VipItemGroupLayoutBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlGoodsLayout;

  @NonNull
  public final FrameLayout flTipsLayout;

  /**
   * The goods and prize thumbnails share the SimpleDraweeView type under different ids, so
   * swapping their ids in the layout would still bind without any error.
   */
  @NonNull
  public final SimpleDraweeView ivGoodsThumb;

  @NonNull
  public final SimpleDraweeView ivPrizeThumb;

  @NonNull
  public final ContentLoadingProgressBar pbGroupProgress;

  @NonNull
  public final ShapeTextView tvBtn;

  @NonNull
  public final TextView tvFeedTitle;

  /**
   * Fields typed ShapeTextView require that exact class in the layout; a plain TextView under one
   * of these ids makes bind throw ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final ShapeTextView tvPrizeName;

  @NonNull
  public final TextView tvPrizeTitle;

  @NonNull
  public final TextView tvProgressDesc;

  @NonNull
  public final ShapeTextView tvRebateAmount;

  @NonNull
  public final ShapeTextView tvTips;

  /**
   * Sixteen views are stored in parameter order; since several share a type, passing them by hand
   * in the wrong order compiles and runs without complaint.
   */
  public Home2VipItemGroupLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ConstraintLayout ctlGoodsLayout, @NonNull FrameLayout flTipsLayout,
      @NonNull SimpleDraweeView ivGoodsThumb, @NonNull SimpleDraweeView ivPrizeThumb,
      @NonNull ContentLoadingProgressBar pbGroupProgress, @NonNull ShapeTextView tvBtn,
      @NonNull TextView tvFeedTitle, @NonNull ShapeTextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsTitle, @NonNull TextView tvMore,
      @NonNull ShapeTextView tvPrizeName, @NonNull TextView tvPrizeTitle,
      @NonNull TextView tvProgressDesc, @NonNull ShapeTextView tvRebateAmount,
      @NonNull ShapeTextView tvTips) {
    this.rootView = rootView;
    this.ctlGoodsLayout = ctlGoodsLayout;
    this.flTipsLayout = flTipsLayout;
    this.ivGoodsThumb = ivGoodsThumb;
    this.ivPrizeThumb = ivPrizeThumb;
    this.pbGroupProgress = pbGroupProgress;
    this.tvBtn = tvBtn;
    this.tvFeedTitle = tvFeedTitle;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvMore = tvMore;
    this.tvPrizeName = tvPrizeName;
    this.tvPrizeTitle = tvPrizeTitle;
    this.tvProgressDesc = tvProgressDesc;
    this.tvRebateAmount = tvRebateAmount;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Home2VipItemGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Home2VipItemGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below, never by the inflater; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home2_vip_item_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws after the view is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static Home2VipItemGroupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the sixteen lookups, so on a break it holds the first missing view.
    // For example, if tv_btn is absent, lookups one to five succeed, the sixth breaks, and the ten
    // after it never run.
    missingId: {
      id = R.id.ctl_goods_layout;
      ConstraintLayout ctlGoodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctlGoodsLayout == null) {
        break missingId;
      }

      id = R.id.fl_tips_layout;
      FrameLayout flTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (flTipsLayout == null) {
        break missingId;
      }

      id = R.id.iv_goods_thumb;
      SimpleDraweeView ivGoodsThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsThumb == null) {
        break missingId;
      }

      id = R.id.iv_prize_thumb;
      SimpleDraweeView ivPrizeThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivPrizeThumb == null) {
        break missingId;
      }

      id = R.id.pb_group_progress;
      ContentLoadingProgressBar pbGroupProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbGroupProgress == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      // The generic lookup result is cast to ShapeTextView at this assignment; a view of another
      // class here throws ClassCastException, not the missing-view error.
      ShapeTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_feed_title;
      TextView tvFeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedTitle == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      ShapeTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_prize_name;
      ShapeTextView tvPrizeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeName == null) {
        break missingId;
      }

      id = R.id.tv_prize_title;
      TextView tvPrizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeTitle == null) {
        break missingId;
      }

      id = R.id.tv_progress_desc;
      TextView tvProgressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressDesc == null) {
        break missingId;
      }

      id = R.id.tv_rebate_amount;
      ShapeTextView tvRebateAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateAmount == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      ShapeTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast to ShapeConstraintLayout only once all children are found, so a different
      // root class fails here.
      return new Home2VipItemGroupLayoutBinding((ShapeConstraintLayout) rootView, ctlGoodsLayout,
          flTipsLayout, ivGoodsThumb, ivPrizeThumb, pbGroupProgress, tvBtn, tvFeedTitle, tvGoodsName,
          tvGoodsPrice, tvGoodsTitle, tvMore, tvPrizeName, tvPrizeTitle, tvProgressDesc,
          tvRebateAmount, tvTips);
    }
    // The resource name, rather than the raw int, goes into the message, so the failing view can
    // be named from the text alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
