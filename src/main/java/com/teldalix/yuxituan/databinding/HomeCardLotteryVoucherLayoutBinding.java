/*
 * Binds the home_card_lottery_voucher_layout resource, a ShapeLinearLayout root with seven
 * required children, one of them the RecyclerView rvGoods. Both inflate methods build the tree and
 * pass its root to bind. bind checks the children in a fixed order and builds the binding only
 * when all are present; otherwise it throws with the name of the first missing ID.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;

public final class HomeCardLotteryVoucherLayoutBinding implements ViewBinding {
  /**
   * Same reference that getRoot returns, typed as ShapeLinearLayout.
   */
  @NonNull
  public final ShapeLinearLayout rootView;

  /**
   * Required by bind like every other child, so the layout must contain a SimpleDraweeView with
   * the ID iv_tips_btn.
   */
  @NonNull
  public final SimpleDraweeView ivTipsBtn;

  @NonNull
  public final SimpleDraweeView ivTitleIcon;

  @NonNull
  public final ShapeLinearLayout llMoreLayout;

  @NonNull
  public final ShapeLinearLayout llTipsLayout;

  /**
   * Gets no adapter or layout manager here, so the caller that uses this binding must attach them.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvMoreText;

  @NonNull
  public final TextView tvTipsText;

  /**
   * Stores the references without checking them; bind is where their presence is ensured.
   */
  public HomeCardLotteryVoucherLayoutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull SimpleDraweeView ivTipsBtn, @NonNull SimpleDraweeView ivTitleIcon,
      @NonNull ShapeLinearLayout llMoreLayout, @NonNull ShapeLinearLayout llTipsLayout,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvMoreText, @NonNull TextView tvTipsText) {
    this.rootView = rootView;
    this.ivTipsBtn = ivTipsBtn;
    this.ivTitleIcon = ivTitleIcon;
    this.llMoreLayout = llMoreLayout;
    this.llTipsLayout = llTipsLayout;
    this.rvGoods = rvGoods;
    this.tvMoreText = tvMoreText;
    this.tvTipsText = tvTipsText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardLotteryVoucherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching with a null parent is not allowed: attachToParent true requires a non-null parent.
   */
  @NonNull
  public static HomeCardLotteryVoucherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own root instead of parent, which
    // is what bind looks under.
    View root = inflater.inflate(R.layout.home_card_lottery_voucher_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ShapeLinearLayout, because the constructor call casts it.
   */
  @NonNull
  public static HomeCardLotteryVoucherLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The order matters: with both iv_tips_btn and tv_tips_text missing, only iv_tips_btn is
      // reported, since the block is left at the first failure.
      id = R.id.iv_tips_btn;
      SimpleDraweeView ivTipsBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsBtn == null) {
        break missingId;
      }

      id = R.id.iv_title_icon;
      SimpleDraweeView ivTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.ll_more_layout;
      ShapeLinearLayout llMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMoreLayout == null) {
        break missingId;
      }

      id = R.id.ll_tips_layout;
      ShapeLinearLayout llTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTipsLayout == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_more_text;
      TextView tvMoreText = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreText == null) {
        break missingId;
      }

      id = R.id.tv_tips_text;
      TextView tvTipsText = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsText == null) {
        break missingId;
      }

      // Reached only after all seven lookups have found views.
      return new HomeCardLotteryVoucherLayoutBinding((ShapeLinearLayout) rootView, ivTipsBtn,
          ivTitleIcon, llMoreLayout, llTipsLayout, rvGoods, tvMoreText, tvTipsText);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
