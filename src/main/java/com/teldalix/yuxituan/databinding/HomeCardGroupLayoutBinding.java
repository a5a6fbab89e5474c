/*
 * Binds the home_card_group_layout resource, a ShapeLinearLayout root with seven required children
 * that include the RecyclerView rvGoods. Either inflate method builds the view tree and hands its
 * root to bind. bind looks up the children in a fixed order and builds the binding only when all
 * of them are found; otherwise it throws with the resource name of the first missing one.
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

public final class HomeCardGroupLayoutBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; it is the view to add to a container.
   */
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivTipsIcon;

  @NonNull
  public final SimpleDraweeView ivTitleIcon;

  @NonNull
  public final ShapeLinearLayout llMoreLayout;

  @NonNull
  public final ShapeLinearLayout llTipsLayout;

  /**
   * Neither an adapter nor a layout manager is set here, so whoever uses this binding must supply
   * both before the list shows anything.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvMoreText;

  @NonNull
  public final TextView tvTipsText;

  /**
   * Stores the references without checking them; bind is what ensures they are real children of
   * rootView.
   */
  public HomeCardGroupLayoutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull SimpleDraweeView ivTipsIcon, @NonNull SimpleDraweeView ivTitleIcon,
      @NonNull ShapeLinearLayout llMoreLayout, @NonNull ShapeLinearLayout llTipsLayout,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvMoreText, @NonNull TextView tvTipsText) {
    this.rootView = rootView;
    this.ivTipsIcon = ivTipsIcon;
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
  public static HomeCardGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it receives addView.
   */
  @NonNull
  public static HomeCardGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the layout's own root is returned rather than parent, which is the
    // view bind expects.
    View root = inflater.inflate(R.layout.home_card_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ShapeLinearLayout, because the return statement casts it.
   */
  @NonNull
  public static HomeCardGroupLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If iv_tips_icon is missing, the block is left at once and none of the later six lookups
      // run.
      id = R.id.iv_tips_icon;
      SimpleDraweeView ivTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsIcon == null) {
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

      // Reached only after all seven lookups have succeeded.
      return new HomeCardGroupLayoutBinding((ShapeLinearLayout) rootView, ivTipsIcon, ivTitleIcon,
          llMoreLayout, llTipsLayout, rvGoods, tvMoreText, tvTipsText);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
