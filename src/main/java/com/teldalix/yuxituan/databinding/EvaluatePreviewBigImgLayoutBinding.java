/*
 * Binds the big-image preview layout to typed fields: a header, a back image, a goods image, a
 * prize container, a view-goods button, text views for goods name, index description and price,
 * and a view pager. inflate creates the view tree from evaluate_preview_big_img_layout and passes
 * its root to bind. bind looks up the nine child views in a fixed order and returns a binding
 * holding them. If any lookup fails, bind stops at that view and throws an exception naming it.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;
import com.melviza.base.widget.viewpager.HackyViewPager;

/**
 * Viewbinding 类，evaluate_preview_big_img_layout.xml
 */
public final class EvaluatePreviewBigImgLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final SimpleDraweeView goodsImage;

  @NonNull
  public final ShapeConstraintLayout prizeContainer;

  @NonNull
  public final ShapeTextView viewGoodsButton;

  @NonNull
  public final TextView goodsNameText;

  @NonNull
  public final TextView indexDescText;

  @NonNull
  public final TextView priceText;

  /**
   * bind types this lookup as HackyViewPager, so the view with id view_pager must be declared as
   * that class or a subclass in the layout, or the assignment throws ClassCastException.
   */
  @NonNull
  public final HackyViewPager viewPager;

  public EvaluatePreviewBigImgLayoutBinding(
    @NonNull ConstraintLayout rootView,
    @NonNull RelativeLayout header,
    @NonNull ImageView backImage,
    @NonNull SimpleDraweeView goodsImage,
    @NonNull ShapeConstraintLayout prizeContainer,
    @NonNull ShapeTextView viewGoodsButton,
    @NonNull TextView goodsNameText,
    @NonNull TextView indexDescText,
    @NonNull TextView priceText,
    @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.header = header;
    this.backImage = backImage;
    this.goodsImage = goodsImage;
    this.prizeContainer = prizeContainer;
    this.viewGoodsButton = viewGoodsButton;
    this.goodsNameText = goodsNameText;
    this.indexDescText = indexDescText;
    this.priceText = priceText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluatePreviewBigImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When a parent is given, the root
   * receives layout params from it even when it is not attached.
   */
  @NonNull
  public static EvaluatePreviewBigImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs.
    // Attaching afterwards with addView gives the same placement as attaching during inflation.
    View root = inflater.inflate(R.layout.evaluate_preview_big_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluatePreviewBigImgLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is reported
    int id;
    // The labelled block runs the lookups in order. Each null breaks out with id still set to that
    // view, so the code after the block only runs on failure. For example, if tv_price is missing,
    // the first seven lookups succeed, id ends as R.id.tv_price, and the exception message carries
    // that resource's full name.
    missingId: {
      id = R.id.ctl_header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.sdv_goods_img;
      SimpleDraweeView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.stl_prize_container;
      ShapeConstraintLayout prizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (prizeContainer == null) {
        break missingId;
      }

      id = R.id.stv_view_goods;
      ShapeTextView viewGoodsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsButton == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView goodsNameText = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameText == null) {
        break missingId;
      }

      id = R.id.tv_index_desc;
      TextView indexDescText = ViewBindings.findChildViewById(rootView, id);
      if (indexDescText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The root cast happens here, after the
      // children, so a wrongly typed root surfaces as ClassCastException rather than as the
      // missing-view message.
      return new EvaluatePreviewBigImgLayoutBinding((ConstraintLayout) rootView, header, backImage,
          goodsImage, prizeContainer, viewGoodsButton, goodsNameText, indexDescText, priceText,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
