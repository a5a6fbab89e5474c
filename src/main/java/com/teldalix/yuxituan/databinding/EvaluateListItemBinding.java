/*
 * Binds the sixteen child views of one evaluate_list_item row, including two custom widgets from
 * the evaluate module, under a ShapeConstraintLayout root. Either inflate creates the row and
 * passes its root to bind. bind resolves each child by id, from iv_report through winner_number,
 * and builds the binding only when all are present. The result gives a caller a direct field for
 * each part of the row without repeated lookups.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.module.evaluate.widget.EvaluateImgView;
import com.teldalix.yuxituan.module.evaluate.widget.WinnerNumberView;

public final class EvaluateListItemBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the root to ShapeConstraintLayout, so a row whose top element
   * is another type throws ClassCastException.
   */
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivReport;

  /**
   * Despite the rv prefix this is an EvaluateImgView: the view at rv_imgs is assigned as that
   * type, so the layout must declare that widget at the id or the assignment fails with
   * ClassCastException.
   */
  @NonNull
  public final EvaluateImgView rvImgs;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final SimpleDraweeView sdvGoodsImg;

  @NonNull
  public final ShapeConstraintLayout stlPrizeContainer;

  @NonNull
  public final ShapeTextView stvViewGoods;

  @NonNull
  public final TextView tvBuyInfo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPrice;

  /**
   * A plain View, so any view type at view_divider satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Custom widget from the evaluate module; bind only resolves it and does no setup.
   */
  @NonNull
  public final WinnerNumberView winnerNumber;

  /**
   * Takes the root and the sixteen children in bind's lookup order and stores them without checks.
   */
  public EvaluateListItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivReport, @NonNull EvaluateImgView rvImgs,
      @NonNull SimpleDraweeView sdvAvatar, @NonNull SimpleDraweeView sdvGoodsImg,
      @NonNull ShapeConstraintLayout stlPrizeContainer, @NonNull ShapeTextView stvViewGoods,
      @NonNull TextView tvBuyInfo, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvGoodsName, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull TextView tvPeriod, @NonNull TextView tvPrice, @NonNull View viewDivider,
      @NonNull WinnerNumberView winnerNumber) {
    this.rootView = rootView;
    this.ivReport = ivReport;
    this.rvImgs = rvImgs;
    this.sdvAvatar = sdvAvatar;
    this.sdvGoodsImg = sdvGoodsImg;
    this.stlPrizeContainer = stlPrizeContainer;
    this.stvViewGoods = stvViewGoods;
    this.tvBuyInfo = tvBuyInfo;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvGoodsName = tvGoodsName;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPeriod = tvPeriod;
    this.tvPrice = tvPrice;
    this.viewDivider = viewDivider;
    this.winnerNumber = winnerNumber;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the row gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the row as the returned view while letting parent supply layout
    // params; attachToParent then decides whether it is added, and a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.evaluate_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluateListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Sixteen lookups run in the order below and the first null result decides the id in the
    // error; if both tv_date and winner_number are absent, the message names tv_date.
    missingId: {
      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.rv_imgs;
      EvaluateImgView rvImgs = ViewBindings.findChildViewById(rootView, id);
      if (rvImgs == null) {
        break missingId;
      }

      id = R.id.sdv_avatar;
      SimpleDraweeView sdvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.sdv_goods_img;
      SimpleDraweeView sdvGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (sdvGoodsImg == null) {
        break missingId;
      }

      id = R.id.stl_prize_container;
      ShapeConstraintLayout stlPrizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (stlPrizeContainer == null) {
        break missingId;
      }

      id = R.id.stv_view_goods;
      ShapeTextView stvViewGoods = ViewBindings.findChildViewById(rootView, id);
      if (stvViewGoods == null) {
        break missingId;
      }

      id = R.id.tv_buy_info;
      TextView tvBuyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyInfo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Even a plain View must be present, since this id is required like the rest.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.winner_number;
      WinnerNumberView winnerNumber = ViewBindings.findChildViewById(rootView, id);
      if (winnerNumber == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found.
      return new EvaluateListItemBinding((ShapeConstraintLayout) rootView, ivReport, rvImgs,
          sdvAvatar, sdvGoodsImg, stlPrizeContainer, stvViewGoods, tvBuyInfo, tvContent, tvDate,
          tvGoodsName, tvLocation, tvName, tvPeriod, tvPrice, viewDivider, winnerNumber);
    }
    // Builds the message from the resource name of the failed id, in the form package:id/name, so
    // a layout edit that drops or renames any of the sixteen ids fails at bind time with that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
