/*
 * Gives typed access to the three required views of the feed rebate price layout. inflate attaches
 * the layout directly to the given parent and then binds that parent, so the binding's root is the
 * parent and the views are searched among its descendants. bind checks ids in a fixed order and
 * either returns the binding or throws for the first one it cannot find.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.teldalix.yuxituan.R;

public final class ViewFeedRebatePriceBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout ctlRebate;

  @NonNull
  public final ImageView ivRebateStart;

  @NonNull
  public final ShapeTextView tvRebate;

  public ViewFeedRebatePriceBinding(@NonNull View rootView, @NonNull ConstraintLayout ctlRebate,
      @NonNull ImageView ivRebateStart, @NonNull ShapeTextView tvRebate) {
    this.rootView = rootView;
    this.ctlRebate = ctlRebate;
    this.ivRebateStart = ivRebateStart;
    this.tvRebate = tvRebate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedRebatePriceBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the shared failure path below with id left at the failing id. The
    // reported name is always the earliest missing view in the order ctl_rebate, iv_rebate_start,
    // tv_rebate.
    missingId: {
      id = R.id.ctl_rebate;
      ConstraintLayout ctlRebate = ViewBindings.findChildViewById(rootView, id);
      if (ctlRebate == null) {
        break missingId;
      }

      id = R.id.iv_rebate_start;
      ImageView ivRebateStart = ViewBindings.findChildViewById(rootView, id);
      if (ivRebateStart == null) {
        break missingId;
      }

      id = R.id.tv_rebate;
      ShapeTextView tvRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvRebate == null) {
        break missingId;
      }

      return new ViewFeedRebatePriceBinding(rootView, ctlRebate, ivRebateStart, tvRebate);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewFeedRebatePriceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, this call attaches the inflated layout to parent; its return
    // value is not kept and binding is done against parent.
    inflater.inflate(R.layout.view_feed_rebate_price, parent);
    return ViewFeedRebatePriceBinding.bind(parent);
  }
}
