/*
 * Binds the mall_order_refund_activity layout, a ConstraintLayout root, to twenty-four child
 * views. These include text inputs, image and list containers, several SuperTextView rows and a
 * YxCouponView. Both inflate overloads inflate the layout and end in bind, and bind may also be
 * called on an existing root. bind looks up the children in alphabetical id order, keeping the
 * current id in a local so the first one not found can be named in the thrown
 * NullPointerException. The constructor runs only after all twenty-four lookups succeed and stores
 * each view in a final field.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.view.YxCouponView;

public final class MallOrderRefundActivityBinding implements ViewBinding {
  /**
   * Same type as ctlCouponNumbers; this is whatever view bind received, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnSubmit;

  /**
   * A second ConstraintLayout, nested under the root and found by ctl_coupon_numbers.
   */
  @NonNull
  public final ConstraintLayout ctlCouponNumbers;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etExpressNumber;

  @NonNull
  public final FlexboxLayout flexCouponNumber;

  @NonNull
  public final ImageView ivCouponNumbersArrow;

  @NonNull
  public final ImageView ivVoucherContent;

  @NonNull
  public final LinearLayout llExpressNumber;

  @NonNull
  public final LinearLayout llVoucherTips;

  /**
   * Found at rv_imgs; the binding only holds the reference and sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvImgs;

  @NonNull
  public final SimpleDraweeView sdvGoodsImg;

  @NonNull
  public final ShapeLinearLayout sllExpress;

  @NonNull
  public final SuperTextView stvAmount;

  @NonNull
  public final SuperTextView stvExpress;

  @NonNull
  public final SuperTextView stvReason;

  @NonNull
  public final TextView tvExpressTips;

  @NonNull
  public final TextView tvGoodsModel;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoucherTips;

  /**
   * Typed as plain View, so any view class at view_line satisfies the lookup; only its absence can
   * fail.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineExpress;

  /**
   * Found at yx_coupon_view, the last lookup in order, so it is reached only after the other
   * twenty-three succeed.
   */
  @NonNull
  public final YxCouponView yxCouponView;

  /**
   * Twenty-five positional parameters in field order, with several runs of the same type: two
   * EditTexts, two ImageViews, two LinearLayouts, three SuperTextViews, five TextViews from
   * tvExpressTips to tvVoucherTips, and two plain Views. Reordering within any run, say stvAmount
   * with stvReason, still compiles but binds the wrong rows.
   */
  public MallOrderRefundActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnSubmit, @NonNull ConstraintLayout ctlCouponNumbers,
      @NonNull EditText etDesc, @NonNull EditText etExpressNumber,
      @NonNull FlexboxLayout flexCouponNumber, @NonNull ImageView ivCouponNumbersArrow,
      @NonNull ImageView ivVoucherContent, @NonNull LinearLayout llExpressNumber,
      @NonNull LinearLayout llVoucherTips, @NonNull RecyclerView rvImgs,
      @NonNull SimpleDraweeView sdvGoodsImg, @NonNull ShapeLinearLayout sllExpress,
      @NonNull SuperTextView stvAmount, @NonNull SuperTextView stvExpress,
      @NonNull SuperTextView stvReason, @NonNull TextView tvExpressTips,
      @NonNull TextView tvGoodsModel, @NonNull TextView tvGoodsName, @NonNull TextView tvNum,
      @NonNull TextView tvTitle, @NonNull TextView tvVoucherTips, @NonNull View viewLine,
      @NonNull View viewLineExpress, @NonNull YxCouponView yxCouponView) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ctlCouponNumbers = ctlCouponNumbers;
    this.etDesc = etDesc;
    this.etExpressNumber = etExpressNumber;
    this.flexCouponNumber = flexCouponNumber;
    this.ivCouponNumbersArrow = ivCouponNumbersArrow;
    this.ivVoucherContent = ivVoucherContent;
    this.llExpressNumber = llExpressNumber;
    this.llVoucherTips = llVoucherTips;
    this.rvImgs = rvImgs;
    this.sdvGoodsImg = sdvGoodsImg;
    this.sllExpress = sllExpress;
    this.stvAmount = stvAmount;
    this.stvExpress = stvExpress;
    this.stvReason = stvReason;
    this.tvExpressTips = tvExpressTips;
    this.tvGoodsModel = tvGoodsModel;
    this.tvGoodsName = tvGoodsName;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.tvVoucherTips = tvVoucherTips;
    this.viewLine = viewLine;
    this.viewLineExpress = viewLineExpress;
    this.yxCouponView = yxCouponView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast and stored, the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static MallOrderRefundActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallOrderRefundActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the root; when attachToParent is true, the addView
    // below needs it non-null.
    View root = inflater.inflate(R.layout.mall_order_refund_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallOrderRefundActivityBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Each of the twenty-four lookups writes id before searching, so after a break id names the
    // failed one. With et_desc and tv_title both absent, the block stops at et_desc and never
    // reaches tv_title.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById is generic, so a view found at btn_submit that is not a ShapeButton
      // fails here with ClassCastException instead of being reported as missing.
      ShapeButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ctl_coupon_numbers;
      ConstraintLayout ctlCouponNumbers = ViewBindings.findChildViewById(rootView, id);
      if (ctlCouponNumbers == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_express_number;
      EditText etExpressNumber = ViewBindings.findChildViewById(rootView, id);
      if (etExpressNumber == null) {
        break missingId;
      }

      id = R.id.flex_coupon_number;
      FlexboxLayout flexCouponNumber = ViewBindings.findChildViewById(rootView, id);
      if (flexCouponNumber == null) {
        break missingId;
      }

      id = R.id.iv_coupon_numbers_arrow;
      ImageView ivCouponNumbersArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponNumbersArrow == null) {
        break missingId;
      }

      id = R.id.iv_voucher_content;
      ImageView ivVoucherContent = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherContent == null) {
        break missingId;
      }

      id = R.id.ll_express_number;
      LinearLayout llExpressNumber = ViewBindings.findChildViewById(rootView, id);
      if (llExpressNumber == null) {
        break missingId;
      }

      id = R.id.ll_voucher_tips;
      LinearLayout llVoucherTips = ViewBindings.findChildViewById(rootView, id);
      if (llVoucherTips == null) {
        break missingId;
      }

      id = R.id.rv_imgs;
      RecyclerView rvImgs = ViewBindings.findChildViewById(rootView, id);
      if (rvImgs == null) {
        break missingId;
      }

      id = R.id.sdv_goods_img;
      // sdv_goods_img must hold a SimpleDraweeView from Fresco's drawee package.
      SimpleDraweeView sdvGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (sdvGoodsImg == null) {
        break missingId;
      }

      id = R.id.sll_express;
      ShapeLinearLayout sllExpress = ViewBindings.findChildViewById(rootView, id);
      if (sllExpress == null) {
        break missingId;
      }

      // The three SuperTextView rows are looked up as amount, express, reason, matching their
      // constructor positions.
      id = R.id.stv_amount;
      SuperTextView stvAmount = ViewBindings.findChildViewById(rootView, id);
      if (stvAmount == null) {
        break missingId;
      }

      id = R.id.stv_express;
      SuperTextView stvExpress = ViewBindings.findChildViewById(rootView, id);
      if (stvExpress == null) {
        break missingId;
      }

      id = R.id.stv_reason;
      SuperTextView stvReason = ViewBindings.findChildViewById(rootView, id);
      if (stvReason == null) {
        break missingId;
      }

      // Five TextView lookups run from here in id order, tv_express_tips through tv_voucher_tips,
      // and bind passes them to the constructor in that same order.
      id = R.id.tv_express_tips;
      TextView tvExpressTips = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressTips == null) {
        break missingId;
      }

      id = R.id.tv_goods_model;
      TextView tvGoodsModel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsModel == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_voucher_tips;
      TextView tvVoucherTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTips == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_express;
      View viewLineExpress = ViewBindings.findChildViewById(rootView, id);
      if (viewLineExpress == null) {
        break missingId;
      }

      id = R.id.yx_coupon_view;
      YxCouponView yxCouponView = ViewBindings.findChildViewById(rootView, id);
      if (yxCouponView == null) {
        break missingId;
      }

      // All twenty-four children are non-null here. The root cast is the last point that can fail,
      // if the layout's root is not a ConstraintLayout.
      return new MallOrderRefundActivityBinding((ConstraintLayout) rootView, btnSubmit,
          ctlCouponNumbers, etDesc, etExpressNumber, flexCouponNumber, ivCouponNumbersArrow,
          ivVoucherContent, llExpressNumber, llVoucherTips, rvImgs, sdvGoodsImg, sllExpress,
          stvAmount, stvExpress, stvReason, tvExpressTips, tvGoodsModel, tvGoodsName, tvNum, tvTitle,
          tvVoucherTips, viewLine, viewLineExpress, yxCouponView);
    }
    // Reached only through a break; the message ends with the resource name of id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
