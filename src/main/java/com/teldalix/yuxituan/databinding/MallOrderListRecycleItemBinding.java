/*
 * Binds the mall_order_list_recycle_item layout, rooted at a ShapeConstraintLayout, to thirteen
 * typed child views. Callers get an instance through either inflate overload, or by passing an
 * existing root to bind. Both paths end in bind, which looks up the thirteen ids one by one and
 * calls the constructor only if every lookup returns a view. A missing view stops the lookups at
 * once and surfaces as a NullPointerException carrying that id's resource name, so no partly
 * filled binding is returned. All fields are final and set once in the constructor.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.view.YxCouponView;

public final class MallOrderListRecycleItemBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnAction;

  @NonNull
  public final ConstraintLayout ctlRightArea;

  @NonNull
  public final SimpleDraweeView ivGoodsThumb;

  /**
   * Despite the rl prefix, bind expects the view at rl_bottom to be a LinearLayoutCompat. Since
   * findChildViewById is generic, a view of another class there fails with ClassCastException on
   * assignment, not as a missing view.
   */
  @NonNull
  public final LinearLayoutCompat rlBottom;

  @NonNull
  public final RelativeLayout rlOrderInfo;

  @NonNull
  public final TextView tvGoodsModel;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRefundText;

  /**
   * Typed as ShapeTextView, so the layout's tv_state view must be that class.
   */
  @NonNull
  public final ShapeTextView tvState;

  /**
   * Although the id reads tv_voucher_info, the view there must be a YxCouponView.
   */
  @NonNull
  public final YxCouponView tvVoucherInfo;

  /**
   * Parameters follow the field order, but six TextView arguments from tvGoodsModel to
   * tvRefundText sit side by side. A call that swaps tvNum and tvPrice still compiles and shows
   * each value in the other's view.
   */
  public MallOrderListRecycleItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeButton btnAction, @NonNull ConstraintLayout ctlRightArea,
      @NonNull SimpleDraweeView ivGoodsThumb, @NonNull LinearLayoutCompat rlBottom,
      @NonNull RelativeLayout rlOrderInfo, @NonNull TextView tvGoodsModel,
      @NonNull TextView tvGoodsName, @NonNull TextView tvNum, @NonNull TextView tvPayAmount,
      @NonNull TextView tvPrice, @NonNull TextView tvRefundText, @NonNull ShapeTextView tvState,
      @NonNull YxCouponView tvVoucherInfo) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ctlRightArea = ctlRightArea;
    this.ivGoodsThumb = ivGoodsThumb;
    this.rlBottom = rlBottom;
    this.rlOrderInfo = rlOrderInfo;
    this.tvGoodsModel = tvGoodsModel;
    this.tvGoodsName = tvGoodsName;
    this.tvNum = tvNum;
    this.tvPayAmount = tvPayAmount;
    this.tvPrice = tvPrice;
    this.tvRefundText = tvRefundText;
    this.tvState = tvState;
    this.tvVoucherInfo = tvVoucherInfo;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallOrderListRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallOrderListRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent so the root's layout attributes resolve against it, but it
    // never attaches. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_order_list_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallOrderListRecycleItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // The thirteen lookups follow alphabetical id order, and any null breaks to the throw with id
    // left on that lookup. If rl_bottom and tv_state are both absent, rl_bottom is the one
    // reported.
    missingId: {
      id = R.id.btn_action;
      ShapeButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ctl_right_area;
      ConstraintLayout ctlRightArea = ViewBindings.findChildViewById(rootView, id);
      if (ctlRightArea == null) {
        break missingId;
      }

      id = R.id.iv_goods_thumb;
      SimpleDraweeView ivGoodsThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsThumb == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayoutCompat rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_order_info;
      RelativeLayout rlOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderInfo == null) {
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

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_text;
      TextView tvRefundText = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundText == null) {
        break missingId;
      }

      id = R.id.tv_state;
      ShapeTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_voucher_info;
      YxCouponView tvVoucherInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherInfo == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the cast still requires the root to be a
      // ShapeConstraintLayout.
      return new MallOrderListRecycleItemBinding((ShapeConstraintLayout) rootView, btnAction,
          ctlRightArea, ivGoodsThumb, rlBottom, rlOrderInfo, tvGoodsModel, tvGoodsName, tvNum,
          tvPayAmount, tvPrice, tvRefundText, tvState, tvVoucherInfo);
    }
    // getResourceName converts the stored numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
