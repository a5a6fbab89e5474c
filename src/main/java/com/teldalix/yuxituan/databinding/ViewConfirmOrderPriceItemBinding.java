/*
 * Binds one price line of an order confirmation layout, R.layout.view_confirm_order_price_item: a
 * RelativeLayout root holding an amount text view and a type text view. inflate creates the layout
 * and hands the root to bind. bind finds both text views by id and throws a NullPointerException
 * naming whichever one is missing first.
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

public final class ViewConfirmOrderPriceItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvPriceAmount;

  @NonNull
  public final TextView tvPriceType;

  public ViewConfirmOrderPriceItemBinding(@NonNull RelativeLayout rootView,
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
  public static ViewConfirmOrderPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConfirmOrderPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new root; any attaching that was asked for
    // is done separately below.
    View root = inflater.inflate(R.layout.view_confirm_order_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConfirmOrderPriceItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Checks the amount before the type; if both are absent, the message names tv_price_amount.
    missingId: {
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

      // The cast fails with ClassCastException unless the root is a RelativeLayout.
      return new ViewConfirmOrderPriceItemBinding((RelativeLayout) rootView, tvPriceAmount,
          tvPriceType);
    }
    // The message carries the resource name of the failed id, so a layout mismatch is reported by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
