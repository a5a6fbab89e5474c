/*
 * Binds the two text views of one mall_confirm_order_price_item row under a RelativeLayout root.
 * Both inflate overloads end in bind, which needs tv_price_amount and then tv_price_type, and
 * throws with the resource name of the first one that is absent.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;

public final class MallConfirmOrderPriceItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvPriceAmount;

  @NonNull
  public final TextView tvPriceType;

  /**
   * Stores both references unchecked; calling bind is what guarantees that they are non-null.
   */
  public MallConfirmOrderPriceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvPriceAmount, @NonNull TextView tvPriceType) {
    this.rootView = rootView;
    this.tvPriceAmount = tvPriceAmount;
    this.tvPriceType = tvPriceType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallConfirmOrderPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_* attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallConfirmOrderPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params.
    View root = inflater.inflate(R.layout.mall_confirm_order_price_item, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallConfirmOrderPriceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so if both ids are missing the message names tv_price_amount and
      // tv_price_type is never searched.
      id = R.id.tv_price_amount;
      TextView tvPriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAmount == null) {
        break missingId;
      }

      id = R.id.tv_price_type;
      TextView tvPriceType = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceType == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after both lookups, so a root of the wrong class throws
      // ClassCastException only at this point.
      return new MallConfirmOrderPriceItemBinding((RelativeLayout) rootView, tvPriceAmount,
          tvPriceType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
