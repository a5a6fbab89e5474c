/*
 * Binds the withdraw success layout, holding its ConstraintLayout root, an ImageView, a
 * ShapeTextView and five TextViews. The inflate overloads produce the view tree and pass it to
 * bind. bind resolves the seven children by id in a fixed order. It either returns a complete
 * binding or throws a NullPointerException naming the first id not found.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.teldalix.yuxituan.R;

public final class WithDrawSuccessLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView success;

  @NonNull
  public final ShapeTextView finish;

  /**
   * Bound from R.id.tv_success_des; the local in bind is named successDes.
   */
  @NonNull
  public final TextView successDesc;

  @NonNull
  public final TextView withdrawMoney;

  @NonNull
  public final TextView withdrawMoneyDesc;

  @NonNull
  public final TextView withdrawTo;

  @NonNull
  public final TextView withdrawToDesc;

  /**
   * Five TextView parameters in a row mean the compiler cannot catch a misordered call; the call
   * in bind passes them in this order.
   */
  public WithDrawSuccessLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView success, @NonNull ShapeTextView finish, @NonNull TextView successDesc,
      @NonNull TextView withdrawMoney, @NonNull TextView withdrawMoneyDesc,
      @NonNull TextView withdrawTo, @NonNull TextView withdrawToDesc) {
    this.rootView = rootView;
    this.success = success;
    this.finish = finish;
    this.successDesc = successDesc;
    this.withdrawMoney = withdrawMoney;
    this.withdrawMoneyDesc = withdrawMoneyDesc;
    this.withdrawTo = withdrawTo;
    this.withdrawToDesc = withdrawToDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithDrawSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithDrawSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself, so bind receives the layout's root. A true
    // attachToParent then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.with_draw_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithDrawSuccessLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so the message after a break names exactly the view that
    // was absent, and the later ids are never looked up.
    missingId: {
      id = R.id.iv_success;
      ImageView success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      id = R.id.stv_finish;
      // Assigning to ShapeTextView casts the found view, so a view with id stv_finish that is not
      // a ShapeTextView throws ClassCastException.
      ShapeTextView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.tv_success_des;
      TextView successDes = ViewBindings.findChildViewById(rootView, id);
      if (successDes == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_money;
      TextView withdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (withdrawMoney == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_money_desc;
      TextView withdrawMoneyDesc = ViewBindings.findChildViewById(rootView, id);
      if (withdrawMoneyDesc == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_to;
      TextView withdrawTo = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTo == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_to_desc;
      TextView withdrawToDesc = ViewBindings.findChildViewById(rootView, id);
      if (withdrawToDesc == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root cast fails if the layout
      // root is not a ConstraintLayout.
      return new WithDrawSuccessLayoutBinding((ConstraintLayout) rootView, success, finish,
          successDes, withdrawMoney, withdrawMoneyDesc, withdrawTo, withdrawToDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
