/*
 * Holds typed references to the views of the mall_confirm_order layout so callers avoid repeated
 * id lookups. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * of the 25 required child ids in a fixed order and builds the instance only when every one is
 * found; otherwise it throws with the name of the first id that is missing. The constructor only
 * stores references, and getRoot returns the root ConstraintLayout given to it. All fields are
 * final, so an instance stays tied to one view tree for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.module.mall.confirm_order.view.MallConfirmOrderBalanceView;
import com.teldalix.yuxituan.module.mall.confirm_order.view.MallConfirmOrderCouponView;
import com.teldalix.yuxituan.module.mall.confirm_order.view.MallConfirmOrderPriceView;
import com.teldalix.yuxituan.view.ConfirmOrderAddressView;
import com.teldalix.yuxituan.view.PayChannelView;
import com.teldalix.yuxituan.view.YxCouponView;

public final class MallConfirmOrderBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to ConstraintLayout, and getRoot returns
   * this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConfirmOrderAddressView addressView;

  @NonNull
  public final MallConfirmOrderBalanceView balanceView;

  /**
   * Typed as ShapeTextView, and the generic lookup result is cast to this type when assigned in
   * bind, so any other view class under btn_pay fails there with ClassCastException; the same
   * holds for every typed field here.
   */
  @NonNull
  public final ShapeTextView btnPay;

  @NonNull
  public final MallConfirmOrderCouponView couponView;

  @NonNull
  public final ShapeConstraintLayout ctlGoods;

  @NonNull
  public final ConstraintLayout ctlServiceLayout;

  @NonNull
  public final ConstraintLayout ctlVoucherRootLayout;

  @NonNull
  public final SimpleDraweeView ivGoodsThumb;

  @NonNull
  public final ImageView ivVoucherContent;

  @NonNull
  public final MallConfirmOrderPriceView orderPriceView;

  @NonNull
  public final PayChannelView payChannelView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final TextView tvActualAmount;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvGoodsModel;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvVoucherContent;

  @NonNull
  public final TextView tvVoucherDesc;

  /**
   * tvVoucherInfo and tvVoucherInfo2 are two separate YxCouponView fields, bound from
   * tv_voucher_info and tv_voucher_info_2; bind needs both to be present.
   */
  @NonNull
  public final YxCouponView tvVoucherInfo;

  @NonNull
  public final YxCouponView tvVoucherInfo2;

  /**
   * Declared as plain View, so bind accepts any view class under view_service_click_area.
   */
  @NonNull
  public final View viewServiceClickArea;

  public MallConfirmOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConfirmOrderAddressView addressView,
      @NonNull MallConfirmOrderBalanceView balanceView, @NonNull ShapeTextView btnPay,
      @NonNull MallConfirmOrderCouponView couponView, @NonNull ShapeConstraintLayout ctlGoods,
      @NonNull ConstraintLayout ctlServiceLayout,
      @NonNull ConstraintLayout ctlVoucherRootLayout, @NonNull SimpleDraweeView ivGoodsThumb,
      @NonNull ImageView ivVoucherContent, @NonNull MallConfirmOrderPriceView orderPriceView,
      @NonNull PayChannelView payChannelView, @NonNull RelativeLayout rlBottom,
      @NonNull RecyclerView rvService, @NonNull TextView tvActualAmount,
      @NonNull TextView tvBuyNum, @NonNull TextView tvGoodsModel, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvServiceTitle,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvVoucherContent,
      @NonNull TextView tvVoucherDesc, @NonNull YxCouponView tvVoucherInfo,
      @NonNull YxCouponView tvVoucherInfo2, @NonNull View viewServiceClickArea) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.balanceView = balanceView;
    this.btnPay = btnPay;
    this.couponView = couponView;
    this.ctlGoods = ctlGoods;
    this.ctlServiceLayout = ctlServiceLayout;
    this.ctlVoucherRootLayout = ctlVoucherRootLayout;
    this.ivGoodsThumb = ivGoodsThumb;
    this.ivVoucherContent = ivVoucherContent;
    this.orderPriceView = orderPriceView;
    this.payChannelView = payChannelView;
    this.rlBottom = rlBottom;
    this.rvService = rvService;
    this.tvActualAmount = tvActualAmount;
    this.tvBuyNum = tvBuyNum;
    this.tvGoodsModel = tvGoodsModel;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvServiceTitle = tvServiceTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvVoucherContent = tvVoucherContent;
    this.tvVoucherDesc = tvVoucherDesc;
    this.tvVoucherInfo = tvVoucherInfo;
    this.tvVoucherInfo2 = tvVoucherInfo2;
    this.viewServiceClickArea = viewServiceClickArea;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the root's layout_*
    // attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater never attaches the root; parent is still used to build
    // the root's layout params, and attaching happens below only when the caller asks for it.
    View root = inflater.inflate(R.layout.mall_confirm_order, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths end in bind, so a missing id fails the same way; with attachToParent true the
    // root is already inside parent when that failure is thrown.
    return bind(root);
  }

  @NonNull
  public static MallConfirmOrderBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id whose lookup failed.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below and skips construction; the
    // return inside is reached only if every check passes.
    missingId: {
      id = R.id.address_view;
      // findChildViewById searches the root's children, not the root itself, and returns null when
      // no view has the id.
      ConfirmOrderAddressView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      // Checks run in this fixed order, so when several ids are missing only the first in the
      // sequence is reported. For example, if address_view is found but balance_view is not, id
      // holds R.id.balance_view at the break and the other 23 lookups are skipped.
      id = R.id.balance_view;
      MallConfirmOrderBalanceView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      ShapeTextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.coupon_view;
      MallConfirmOrderCouponView couponView = ViewBindings.findChildViewById(rootView, id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.ctl_goods;
      ShapeConstraintLayout ctlGoods = ViewBindings.findChildViewById(rootView, id);
      if (ctlGoods == null) {
        break missingId;
      }

      id = R.id.ctl_service_layout;
      ConstraintLayout ctlServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctlServiceLayout == null) {
        break missingId;
      }

      id = R.id.ctl_voucher_root_layout;
      ConstraintLayout ctlVoucherRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctlVoucherRootLayout == null) {
        break missingId;
      }

      id = R.id.iv_goods_thumb;
      SimpleDraweeView ivGoodsThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsThumb == null) {
        break missingId;
      }

      id = R.id.iv_voucher_content;
      ImageView ivVoucherContent = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherContent == null) {
        break missingId;
      }

      id = R.id.order_price_view;
      MallConfirmOrderPriceView orderPriceView = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceView == null) {
        break missingId;
      }

      id = R.id.pay_channel_view;
      PayChannelView payChannelView = ViewBindings.findChildViewById(rootView, id);
      if (payChannelView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_service;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.tv_actual_amount;
      TextView tvActualAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvActualAmount == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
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

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_voucher_content;
      TextView tvVoucherContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherContent == null) {
        break missingId;
      }

      id = R.id.tv_voucher_desc;
      TextView tvVoucherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherDesc == null) {
        break missingId;
      }

      id = R.id.tv_voucher_info;
      YxCouponView tvVoucherInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherInfo == null) {
        break missingId;
      }

      id = R.id.tv_voucher_info_2;
      YxCouponView tvVoucherInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherInfo2 == null) {
        break missingId;
      }

      id = R.id.view_service_click_area;
      View viewServiceClickArea = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceClickArea == null) {
        break missingId;
      }

      // Reached only after all 25 lookups succeed; the ConstraintLayout cast comes after the child
      // lookups, so a root of the wrong class fails here with ClassCastException.
      return new MallConfirmOrderBinding((ConstraintLayout) rootView, addressView, balanceView,
          btnPay, couponView, ctlGoods, ctlServiceLayout, ctlVoucherRootLayout, ivGoodsThumb,
          ivVoucherContent, orderPriceView, payChannelView, rlBottom, rvService, tvActualAmount,
          tvBuyNum, tvGoodsModel, tvGoodsName, tvGoodsPrice, tvServiceTitle, tvTotalAmount,
          tvVoucherContent, tvVoucherDesc, tvVoucherInfo, tvVoucherInfo2, viewServiceClickArea);
    }
    // Turns the failed id into its full resource name, of the form package:id/entry; in the
    // balance_view example the message ends with id/balance_view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries that name, so a mismatch between layout and binding shows exactly which
    // view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
