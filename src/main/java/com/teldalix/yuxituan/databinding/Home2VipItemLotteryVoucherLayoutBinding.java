/*
 * Holds typed references to the root and the nine child views of the
 * home2_vip_item_lottery_voucher_layout layout, so callers can reach those views without repeated
 * id lookups. Both inflate methods build the view tree and hand its root to bind. bind finds each
 * child by id and throws at the first one it cannot find; otherwise it passes all ten views to the
 * constructor. The fields are final and set only by the constructor, so a binding stays tied to
 * the one view tree it was built from.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;

public final class Home2VipItemLotteryVoucherLayoutBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to this type, so a root of any other type
   * fails with ClassCastException before the constructor runs.
   */
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTipsLayout;

  @NonNull
  public final SimpleDraweeView ivGoodsThumb;

  @NonNull
  public final ContentLoadingProgressBar pbGroupProgress;

  @NonNull
  public final ShapeTextView tvBtn;

  @NonNull
  public final TextView tvFeedTitle;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvProgressDesc;

  @NonNull
  public final ShapeTextView tvTips;

  /**
   * Stores the views as given and checks none of them. Only bind makes sure each view exists and
   * was found under the same root.
   */
  public Home2VipItemLotteryVoucherLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull FrameLayout flTipsLayout, @NonNull SimpleDraweeView ivGoodsThumb,
      @NonNull ContentLoadingProgressBar pbGroupProgress, @NonNull ShapeTextView tvBtn,
      @NonNull TextView tvFeedTitle, @NonNull TextView tvGoodsName, @NonNull TextView tvMore,
      @NonNull TextView tvProgressDesc, @NonNull ShapeTextView tvTips) {
    this.rootView = rootView;
    this.flTipsLayout = flTipsLayout;
    this.ivGoodsThumb = ivGoodsThumb;
    this.pbGroupProgress = pbGroupProgress;
    this.tvBtn = tvBtn;
    this.tvFeedTitle = tvFeedTitle;
    this.tvGoodsName = tvGoodsName;
    this.tvMore = tvMore;
    this.tvProgressDesc = tvProgressDesc;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Home2VipItemLotteryVoucherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Home2VipItemLotteryVoucherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params from the parent and
    // still return the layout's own root, which bind needs. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.home2_vip_item_lottery_voucher_layout, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Home2VipItemLotteryVoucherLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The lookups run in the order written, and id always holds the one being tried. If both
    // tv_more and tv_tips are absent, the break happens at tv_more, so the message names tv_more.
    missingId: {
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

      id = R.id.pb_group_progress;
      ContentLoadingProgressBar pbGroupProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbGroupProgress == null) {
        break missingId;
      }

      id = R.id.tv_btn;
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
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_progress_desc;
      TextView tvProgressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressDesc == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      ShapeTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new Home2VipItemLotteryVoucherLayoutBinding((ShapeConstraintLayout) rootView,
          flTipsLayout, ivGoodsThumb, pbGroupProgress, tvBtn, tvFeedTitle, tvGoodsName, tvMore,
          tvProgressDesc, tvTips);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
