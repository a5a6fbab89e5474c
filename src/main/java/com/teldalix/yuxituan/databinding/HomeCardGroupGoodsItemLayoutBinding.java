/*
 * Binds the views of the home_card_group_goods_item_layout resource to typed final fields, so
 * callers can reach each child without doing their own lookups. Both inflate methods end in bind,
 * and a caller may also pass an already inflated root straight to bind. bind finds thirteen
 * children under a ShapeConstraintLayout root and passes them, with the root, to the constructor.
 * If any child is absent, no instance is created and the exception names the missing ID.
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
import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;

public final class HomeCardGroupGoodsItemLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated card, and the object getRoot returns, so adding it to a container shows
   * the whole card.
   */
  @NonNull
  public final ShapeConstraintLayout rootView;

  /**
   * A Guideline draws nothing, but bind still requires it, so removing it from the layout makes
   * binding fail.
   */
  @NonNull
  public final Guideline guidelineEndProgress;

  @NonNull
  public final SimpleDraweeView ivBottomBg;

  @NonNull
  public final SimpleDraweeView ivGoods1;

  @NonNull
  public final SimpleDraweeView ivGoods2;

  @NonNull
  public final ProgressBar pbProgressView;

  @NonNull
  public final ShapeRelativeLayout rlGoodsLayout1;

  @NonNull
  public final ShapeRelativeLayout rlGoodsLayout2;

  @NonNull
  public final ShapeTextView tvGoods1Label;

  @NonNull
  public final ShapeTextView tvGoods1Name;

  @NonNull
  public final ShapeTextView tvGoods2Label;

  @NonNull
  public final ShapeTextView tvGoods2Name;

  @NonNull
  public final TextView tvGroupPrice;

  @NonNull
  public final TextView tvProgressText;

  /**
   * Only stores the references and checks nothing, so bind is the path that guarantees each view
   * was found under rootView.
   */
  public HomeCardGroupGoodsItemLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull Guideline guidelineEndProgress, @NonNull SimpleDraweeView ivBottomBg,
      @NonNull SimpleDraweeView ivGoods1, @NonNull SimpleDraweeView ivGoods2,
      @NonNull ProgressBar pbProgressView, @NonNull ShapeRelativeLayout rlGoodsLayout1,
      @NonNull ShapeRelativeLayout rlGoodsLayout2, @NonNull ShapeTextView tvGoods1Label,
      @NonNull ShapeTextView tvGoods1Name, @NonNull ShapeTextView tvGoods2Label,
      @NonNull ShapeTextView tvGoods2Name, @NonNull TextView tvGroupPrice,
      @NonNull TextView tvProgressText) {
    this.rootView = rootView;
    this.guidelineEndProgress = guidelineEndProgress;
    this.ivBottomBg = ivBottomBg;
    this.ivGoods1 = ivGoods1;
    this.ivGoods2 = ivGoods2;
    this.pbProgressView = pbProgressView;
    this.rlGoodsLayout1 = rlGoodsLayout1;
    this.rlGoodsLayout2 = rlGoodsLayout2;
    this.tvGoods1Label = tvGoods1Label;
    this.tvGoods1Name = tvGoods1Name;
    this.tvGoods2Label = tvGoods2Label;
    this.tvGoods2Name = tvGoods2Name;
    this.tvGroupPrice = tvGroupPrice;
    this.tvProgressText = tvProgressText;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to build params from,
   * and the view is left unattached for the caller to add.
   */
  @NonNull
  public static HomeCardGroupGoodsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static HomeCardGroupGoodsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type while still returning the layout's own root; with true it would return parent,
    // and bind would search the wrong view.
    View root = inflater.inflate(R.layout.home_card_group_goods_item_layout, parent, false);
    // The view is attached here by hand, so the flag is honoured without changing which view
    // reaches bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root; a view that is not a ShapeConstraintLayout fails at the
   * cast even when every child is found.
   */
  @NonNull
  public static HomeCardGroupGoodsItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block past the constructor, leaving id set to
    // the ID that was not found.
    missingId: {
      // The fixed lookup order decides what is reported: if iv_goods1 and tv_group_price are both
      // absent, the break happens at iv_goods1, and tv_group_price is never checked.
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

      id = R.id.iv_goods1;
      SimpleDraweeView ivGoods1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods1 == null) {
        break missingId;
      }

      id = R.id.iv_goods2;
      SimpleDraweeView ivGoods2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods2 == null) {
        break missingId;
      }

      id = R.id.pb_progress_view;
      ProgressBar pbProgressView = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressView == null) {
        break missingId;
      }

      id = R.id.rl_goods_layout_1;
      ShapeRelativeLayout rlGoodsLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodsLayout1 == null) {
        break missingId;
      }

      id = R.id.rl_goods_layout_2;
      ShapeRelativeLayout rlGoodsLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodsLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_goods1_label;
      ShapeTextView tvGoods1Label = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods1Label == null) {
        break missingId;
      }

      id = R.id.tv_goods1_name;
      ShapeTextView tvGoods1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods1Name == null) {
        break missingId;
      }

      id = R.id.tv_goods2_label;
      ShapeTextView tvGoods2Label = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods2Label == null) {
        break missingId;
      }

      id = R.id.tv_goods2_name;
      ShapeTextView tvGoods2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods2Name == null) {
        break missingId;
      }

      id = R.id.tv_group_price;
      TextView tvGroupPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupPrice == null) {
        break missingId;
      }

      id = R.id.tv_progress_text;
      TextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new HomeCardGroupGoodsItemLayoutBinding((ShapeConstraintLayout) rootView,
          guidelineEndProgress, ivBottomBg, ivGoods1, ivGoods2, pbProgressView, rlGoodsLayout1,
          rlGoodsLayout2, tvGoods1Label, tvGoods1Name, tvGoods2Label, tvGoods2Name, tvGroupPrice,
          tvProgressText);
    }
    // The numeric id is turned into its package-qualified resource name, ending in something like
    // id/iv_goods1, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
