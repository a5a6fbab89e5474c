/*
 * Gives typed access to the seven child views of evaluate_group_buying_item_layout, among them a
 * header, a goods RecyclerView and three image views, on top of a ConstraintLayout root. The
 * inflate methods create the tree and route it through bind. bind resolves each child by id in
 * turn and returns a binding only once every one is found.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;

public final class EvaluateGroupBuyingItemLayoutBinding implements ViewBinding {
  /**
   * Also what getRoot returns; bind casts the root view to ConstraintLayout, so binding a tree
   * with another root type throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final SimpleDraweeView sdvBg;

  @NonNull
  public final SimpleDraweeView sdvMoreIcon;

  @NonNull
  public final SimpleDraweeView sdvTitleIcon;

  @NonNull
  public final TextView tvMoreText;

  public EvaluateGroupBuyingItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llMore, @NonNull RelativeLayout rlHeader,
      @NonNull RecyclerView rvGoods, @NonNull SimpleDraweeView sdvBg,
      @NonNull SimpleDraweeView sdvMoreIcon, @NonNull SimpleDraweeView sdvTitleIcon,
      @NonNull TextView tvMoreText) {
    this.rootView = rootView;
    this.llMore = llMore;
    this.rlHeader = rlHeader;
    this.rvGoods = rvGoods;
    this.sdvBg = sdvBg;
    this.sdvMoreIcon = sdvMoreIcon;
    this.sdvTitleIcon = sdvTitleIcon;
    this.tvMoreText = tvMoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluateGroupBuyingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a container; the
    // caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluateGroupBuyingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout params to the root but
    // keeps the attach under the attachToParent flag below.
    View root = inflater.inflate(R.layout.evaluate_group_buying_item_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluateGroupBuyingItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of checks decides which id an error reports: ll_more is tried first and
    // tv_more_text last.
    missingId: {
      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.sdv_bg;
      SimpleDraweeView sdvBg = ViewBindings.findChildViewById(rootView, id);
      if (sdvBg == null) {
        break missingId;
      }

      id = R.id.sdv_more_icon;
      SimpleDraweeView sdvMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdvMoreIcon == null) {
        break missingId;
      }

      id = R.id.sdv_title_icon;
      SimpleDraweeView sdvTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdvTitleIcon == null) {
        break missingId;
      }

      id = R.id.tv_more_text;
      TextView tvMoreText = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreText == null) {
        break missingId;
      }

      // All seven lookups succeeded here; the rootView cast is the only check left on the root
      // itself.
      return new EvaluateGroupBuyingItemLayoutBinding((ConstraintLayout) rootView, llMore, rlHeader,
          rvGoods, sdvBg, sdvMoreIcon, sdvTitleIcon, tvMoreText);
    }
    // On the failure path the int id becomes its resource name, so the message points at the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
