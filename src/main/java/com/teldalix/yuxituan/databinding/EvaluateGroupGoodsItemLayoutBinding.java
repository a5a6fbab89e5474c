/*
 * Binds the three children of evaluate_group_goods_item_layout, an image and two price texts, to
 * typed fields under a RelativeLayout root. inflate creates the tree and hands its root to bind.
 * bind checks sdv_goods_img, tv_goods_price and tv_price_suffix in that order and throws at the
 * first one not found.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;

public final class EvaluateGroupGoodsItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RelativeLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvGoodsImg;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvPriceSuffix;

  public EvaluateGroupGoodsItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView sdvGoodsImg, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvPriceSuffix) {
    this.rootView = rootView;
    this.sdvGoodsImg = sdvGoodsImg;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvPriceSuffix = tvPriceSuffix;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluateGroupGoodsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluateGroupGoodsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; the optional add to parent
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.evaluate_group_goods_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluateGroupGoodsItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.sdv_goods_img;
      SimpleDraweeView sdvGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (sdvGoodsImg == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_suffix;
      TextView tvPriceSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSuffix == null) {
        break missingId;
      }

      // Only reached once all three lookups found a view.
      return new EvaluateGroupGoodsItemLayoutBinding((RelativeLayout) rootView, sdvGoodsImg,
          tvGoodsPrice, tvPriceSuffix);
    }
    // Reports the resource name of the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
