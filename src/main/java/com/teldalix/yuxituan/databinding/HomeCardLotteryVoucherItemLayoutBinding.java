/*
 * Binds the home_card_lottery_voucher_item_layout resource, a ShapeConstraintLayout root with
 * seven required children: a guideline, two images, a progress bar and three text views. Both
 * inflate paths finish in bind, which resolves every child by ID before calling the constructor. A
 * missing child stops binding and raises an exception naming that ID, so no partly filled instance
 * is ever returned.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;

public final class HomeCardLotteryVoucherItemLayoutBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; the child fields below are all found under it.
   */
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEndProgress;

  @NonNull
  public final SimpleDraweeView ivBottomBg;

  @NonNull
  public final SimpleDraweeView ivGoodsThumb;

  @NonNull
  public final ProgressBar pbProgressView;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Unlike tvGoodsName, this field is typed ShapeTextView, so the view with this ID in the layout
   * must be that class or a subclass.
   */
  @NonNull
  public final ShapeTextView tvGoodsPrice;

  @NonNull
  public final TextView tvProgressText;

  /**
   * Assigns the references only; the checks that each view exists happen in bind.
   */
  public HomeCardLotteryVoucherItemLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull Guideline guidelineEndProgress, @NonNull SimpleDraweeView ivBottomBg,
      @NonNull SimpleDraweeView ivGoodsThumb, @NonNull ProgressBar pbProgressView,
      @NonNull TextView tvGoodsName, @NonNull ShapeTextView tvGoodsPrice,
      @NonNull TextView tvProgressText) {
    this.rootView = rootView;
    this.guidelineEndProgress = guidelineEndProgress;
    this.ivBottomBg = ivBottomBg;
    this.ivGoodsThumb = ivGoodsThumb;
    this.pbProgressView = pbProgressView;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvProgressText = tvProgressText;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the returned root is detached and has no parent-derived layout params.
   */
  @NonNull
  public static HomeCardLotteryVoucherItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView would be called
   * on null.
   */
  @NonNull
  public static HomeCardLotteryVoucherItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root itself, which is what bind must
    // receive, while parent still supplies the layout params.
    View root = inflater.inflate(R.layout.home_card_lottery_voucher_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ShapeConstraintLayout, or the final cast fails after all the lookups.
   */
  @NonNull
  public static HomeCardLotteryVoucherItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break from this labeled block skips the constructor call and keeps id set to the ID that
    // failed.
    missingId: {
      id = R.id.guideline_end_progress;
      Guideline guidelineEndProgress = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndProgress == null) {
        break missingId;
      }

      id = R.id.iv_bottom_bg;
      SimpleDraweeView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_goods_thumb;
      SimpleDraweeView ivGoodsThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsThumb == null) {
        break missingId;
      }

      id = R.id.pb_progress_view;
      ProgressBar pbProgressView = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressView == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      // findChildViewById is generic, so a view of the wrong class under this ID fails with
      // ClassCastException at this assignment rather than at the null check.
      ShapeTextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_progress_text;
      TextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressText == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views.
      return new HomeCardLotteryVoucherItemLayoutBinding((ShapeConstraintLayout) rootView,
          guidelineEndProgress, ivBottomBg, ivGoodsThumb, pbProgressView, tvGoodsName, tvGoodsPrice,
          tvProgressText);
    }
    // Turns the failing id into its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
