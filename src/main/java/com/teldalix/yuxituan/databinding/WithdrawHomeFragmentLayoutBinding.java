/*
 * Binds the withdraw home layout, whose root is itself a SmartRefreshLayout. It exposes a top
 * container, a RecyclerView, several text views, a ShapeTextView and a WithDrawLinkView. inflate
 * builds the tree and passes it to bind, which checks the children by id in a fixed order and
 * throws a NullPointerException naming the first missing one. The root is stored twice, as
 * rootView and as refreshLayout, so both fields refer to the same object.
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

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.module.mine.widget.WithDrawLinkView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class WithdrawHomeFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final ShapeConstraintLayout top;

  /**
   * Same object as rootView; it is cast from the root, not looked up by id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView awaitMoney;

  @NonNull
  public final TextView topDesc;

  @NonNull
  public final ShapeTextView withdraw;

  @NonNull
  public final TextView withdrawMoney;

  @NonNull
  public final WithDrawLinkView withdrawLinkView;

  /**
   * bind passes the root for both rootView and refreshLayout. Several parameters are TextView, so
   * their order is not checked by the compiler.
   */
  public WithdrawHomeFragmentLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ShapeConstraintLayout top, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView list, @NonNull TextView awaitMoney, @NonNull TextView topDesc,
      @NonNull ShapeTextView withdraw, @NonNull TextView withdrawMoney,
      @NonNull WithDrawLinkView withdrawLinkView) {
    this.rootView = rootView;
    this.top = top;
    this.refreshLayout = refreshLayout;
    this.list = list;
    this.awaitMoney = awaitMoney;
    this.topDesc = topDesc;
    this.withdraw = withdraw;
    this.withdrawMoney = withdrawMoney;
    this.withdrawLinkView = withdrawLinkView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawHomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawHomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind casts to SmartRefreshLayout.
    // Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.withdraw_home_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawHomeFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If ctl_top is missing, the method throws before the root is cast, so the message names
      // ctl_top even when the root type is also wrong.
      id = R.id.ctl_top;
      ShapeConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The root view itself is the refresh layout
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // The root cast just above throws ClassCastException if the layout root is not a
      // SmartRefreshLayout, and only after it passes does this lookup run.
      id = R.id.rv_list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_await_money;
      TextView awaitMoney = ViewBindings.findChildViewById(rootView, id);
      if (awaitMoney == null) {
        break missingId;
      }

      id = R.id.tv_top_desc;
      TextView topDesc = ViewBindings.findChildViewById(rootView, id);
      if (topDesc == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      ShapeTextView withdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_money;
      TextView withdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (withdrawMoney == null) {
        break missingId;
      }

      id = R.id.withdraw_link_view;
      // A break here leaves id at R.id.withdraw_link_view, so the message names it. The view must
      // be a WithDrawLinkView or the assignment throws ClassCastException.
      WithDrawLinkView withdrawLinkView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawLinkView == null) {
        break missingId;
      }

      // Reached only after all seven id lookups pass.
      return new WithdrawHomeFragmentLayoutBinding(refreshLayout, top,
          refreshLayout, list, awaitMoney, topDesc, withdraw, withdrawMoney, withdrawLinkView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
