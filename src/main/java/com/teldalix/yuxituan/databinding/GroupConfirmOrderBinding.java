/*
 * Holds typed references to the views of the group_confirm_order layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up twenty-one required children by id in a fixed order and hands them to the
 * constructor, together with the root cast to ConstraintLayout. Every field is final and set once.
 * A missing child stops construction with a NullPointerException naming the first missing id, so
 * no partly filled binding is ever returned.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.view.ConfirmOrderAddressView;
import com.teldalix.yuxituan.view.ConfirmOrderBalanceView;
import com.teldalix.yuxituan.view.ConfirmOrderCouponView;
import com.teldalix.yuxituan.view.ConfirmOrderPriceView;
import com.teldalix.yuxituan.view.PayChannelView;

public final class GroupConfirmOrderBinding implements ViewBinding {
  /**
   * This is the same View object given to bind, cast to ConstraintLayout. If every child is found
   * but the layout's top element is some other type, bind fails with ClassCastException instead of
   * the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field and the other app-specific view fields are matched by declared class.
   * findChildViewById returns a generic View subtype, so a view of another class at this id fails
   * with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final ConfirmOrderAddressView addressView;

  @NonNull
  public final ConfirmOrderBalanceView balanceView;

  @NonNull
  public final ShapeTextView btnPay;

  @NonNull
  public final ConfirmOrderCouponView couponView;

  @NonNull
  public final ShapeConstraintLayout ctlGoods;

  @NonNull
  public final ShapeConstraintLayout ctlPrize;

  @NonNull
  public final SimpleDraweeView ivGoodsThumb;

  @NonNull
  public final SimpleDraweeView ivPrizeThumb;

  @NonNull
  public final ConfirmOrderPriceView orderPriceView;

  @NonNull
  public final PayChannelView payChannelView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvActualAmount;

  /**
   * Typed as AppCompatCheckBox, so callers can read and set its checked state as well as its text.
   */
  @NonNull
  public final AppCompatCheckBox tvAgreement;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final ShapeTextView tvPayActivityTips;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPrizeName;

  @NonNull
  public final TextView tvPrizeTitle;

  public GroupConfirmOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConfirmOrderAddressView addressView, @NonNull ConfirmOrderBalanceView balanceView,
      @NonNull ShapeTextView btnPay, @NonNull ConfirmOrderCouponView couponView,
      @NonNull ShapeConstraintLayout ctlGoods, @NonNull ShapeConstraintLayout ctlPrize,
      @NonNull SimpleDraweeView ivGoodsThumb, @NonNull SimpleDraweeView ivPrizeThumb,
      @NonNull ConfirmOrderPriceView orderPriceView, @NonNull PayChannelView payChannelView,
      @NonNull RelativeLayout rlBottom, @NonNull TextView tvActualAmount,
      @NonNull AppCompatCheckBox tvAgreement, @NonNull TextView tvBuyNum,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice, @NonNull TextView tvModel,
      @NonNull ShapeTextView tvPayActivityTips, @NonNull TextView tvPeriod,
      @NonNull TextView tvPrizeName, @NonNull TextView tvPrizeTitle) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.balanceView = balanceView;
    this.btnPay = btnPay;
    this.couponView = couponView;
    this.ctlGoods = ctlGoods;
    this.ctlPrize = ctlPrize;
    this.ivGoodsThumb = ivGoodsThumb;
    this.ivPrizeThumb = ivPrizeThumb;
    this.orderPriceView = orderPriceView;
    this.payChannelView = payChannelView;
    this.rlBottom = rlBottom;
    this.tvActualAmount = tvActualAmount;
    this.tvAgreement = tvAgreement;
    this.tvBuyNum = tvBuyNum;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvModel = tvModel;
    this.tvPayActivityTips = tvPayActivityTips;
    this.tvPeriod = tvPeriod;
    this.tvPrizeName = tvPrizeName;
    this.tvPrizeTitle = tvPrizeTitle;
  }

  /**
   * Meets the ViewBinding contract with the narrower ConstraintLayout type and returns the same
   * object as the public rootView field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the tree is created detached. Because LayoutInflater then has no
   * root, the layout_ attributes on the top element produce no LayoutParams until the caller adds
   * the view somewhere.
   */
  @NonNull
  public static GroupConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the view by hand. Asked to attach,
   * LayoutInflater returns the parent rather than the new view, and bind needs the new root. The
   * parent is still passed so the root gets LayoutParams built by that parent.
   */
  @NonNull
  public static GroupConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_confirm_order, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top of a group_confirm_order tree. ViewBindings.findChildViewById
   * searches the children of rootView and their descendants, but not rootView itself.
   */
  @NonNull
  public static GroupConfirmOrderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so after a break it names exactly the view that was missing. Java
    // needs id definitely assigned at the throw, which holds because no break comes before the
    // first assignment.
    int id;
    // This labeled block acts as a forward jump: a break skips the return and lands on the error
    // path. The block can never finish normally, because it ends in return.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. When several views are
      // missing, only the earliest is reported: with both btn_pay and tv_model absent, the message
      // names btn_pay.
      id = R.id.address_view;
      ConfirmOrderAddressView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.balance_view;
      ConfirmOrderBalanceView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      ShapeTextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.coupon_view;
      ConfirmOrderCouponView couponView = ViewBindings.findChildViewById(rootView, id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.ctl_goods;
      ShapeConstraintLayout ctlGoods = ViewBindings.findChildViewById(rootView, id);
      if (ctlGoods == null) {
        break missingId;
      }

      id = R.id.ctl_prize;
      ShapeConstraintLayout ctlPrize = ViewBindings.findChildViewById(rootView, id);
      if (ctlPrize == null) {
        break missingId;
      }

      id = R.id.iv_goods_thumb;
      SimpleDraweeView ivGoodsThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsThumb == null) {
        break missingId;
      }

      id = R.id.iv_prize_thumb;
      SimpleDraweeView ivPrizeThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivPrizeThumb == null) {
        break missingId;
      }

      id = R.id.order_price_view;
      ConfirmOrderPriceView orderPriceView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_actual_amount;
      TextView tvActualAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvActualAmount == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      AppCompatCheckBox tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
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

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_pay_activity_tips;
      ShapeTextView tvPayActivityTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPayActivityTips == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_prize_name;
      TextView tvPrizeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeName == null) {
        break missingId;
      }

      id = R.id.tv_prize_title;
      TextView tvPrizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed, so the root cast happens after every id
      // check.
      return new GroupConfirmOrderBinding((ConstraintLayout) rootView, addressView, balanceView,
          btnPay, couponView, ctlGoods, ctlPrize, ivGoodsThumb, ivPrizeThumb, orderPriceView,
          payChannelView, rlBottom, tvActualAmount, tvAgreement, tvBuyNum, tvGoodsName,
          tvGoodsPrice, tvModel, tvPayActivityTips, tvPeriod, tvPrizeName, tvPrizeTitle);
    }
    // The local String reuses the label's name, which Java allows because labels and variables are
    // separate namespaces. getResourceName turns the numeric id into its full package:type/entry
    // resource name so the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
