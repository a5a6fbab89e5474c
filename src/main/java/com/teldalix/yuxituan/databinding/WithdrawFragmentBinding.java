/*
 * Binds the withdraw fragment layout: an amount input, its container, text labels, a confirm
 * button, a divider view and a WithDrawAccountView. inflate builds the tree and hands it to bind.
 * bind finds the nine children by id in a fixed order and returns the binding only if all of them
 * exist. Otherwise it throws a NullPointerException naming the first missing id. Several fields
 * are named differently from their ids, so those ids are noted below.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeConstraintLayout;
import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.module.mine.widget.WithDrawAccountView;
import com.xw.repo.XEditText;

public final class WithdrawFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.et_withdraw_money; in bind it is held in a local named withdrawMoney.
   */
  @NonNull
  public final XEditText withdrawAmountInput;

  @NonNull
  public final ShapeConstraintLayout amount;

  @NonNull
  public final TextView all;

  /**
   * Bound from R.id.tv_confirm_withdraw and must be a ShapeButton.
   */
  @NonNull
  public final ShapeButton confirmWithdraw;

  @NonNull
  public final TextView sign;

  @NonNull
  public final TextView withdrawTip;

  @NonNull
  public final TextView withdrawTitle;

  /**
   * Bound from R.id.view_horizontal1; typed as plain View, so any view class with that id is
   * accepted.
   */
  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final WithDrawAccountView bindContainer;

  /**
   * Arguments are positional and four are TextView, so a misordered call still compiles; bind
   * passes them in this order.
   */
  public WithdrawFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull XEditText withdrawAmountInput, @NonNull ShapeConstraintLayout amount,
      @NonNull TextView all, @NonNull ShapeButton confirmWithdraw, @NonNull TextView sign,
      @NonNull TextView withdrawTip, @NonNull TextView withdrawTitle,
      @NonNull View horizontalDivider, @NonNull WithDrawAccountView bindContainer) {
    this.rootView = rootView;
    this.withdrawAmountInput = withdrawAmountInput;
    this.amount = amount;
    this.all = all;
    this.confirmWithdraw = confirmWithdraw;
    this.sign = sign;
    this.withdrawTip = withdrawTip;
    this.withdrawTitle = withdrawTitle;
    this.horizontalDivider = horizontalDivider;
    this.bindContainer = bindContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root for bind. A true attachToParent then calls
    // addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.withdraw_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup so that a break reports that view, e.g. R.id.tv_sign if that
      // label is missing.
      id = R.id.et_withdraw_money;
      XEditText withdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (withdrawMoney == null) {
        break missingId;
      }

      id = R.id.stl_amount;
      ShapeConstraintLayout amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.tv_confirm_withdraw;
      ShapeButton confirmWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (confirmWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_tip;
      TextView withdrawTip = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTip == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_title;
      TextView withdrawTitle = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTitle == null) {
        break missingId;
      }

      id = R.id.view_horizontal1;
      View viewHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontal1 == null) {
        break missingId;
      }

      id = R.id.wav_bind_container;
      // The assignment throws ClassCastException unless the view with this id is a
      // WithDrawAccountView.
      WithDrawAccountView bindContainer = ViewBindings.findChildViewById(rootView, id);
      if (bindContainer == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast needs a ConstraintLayout root.
      return new WithdrawFragmentBinding((ConstraintLayout) rootView, withdrawMoney, amount, all,
          confirmWithdraw, sign, withdrawTip, withdrawTitle, viewHorizontal1, bindContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
