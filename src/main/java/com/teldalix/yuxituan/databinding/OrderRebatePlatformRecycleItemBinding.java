/*
 * Wraps a layout whose root is one TextView, so the binding's root and its text field always refer
 * to the same view object. Both inflate overloads build the view tree and pass it to bind, which
 * does the null check and the cast.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldalix.yuxituan.R;

public final class OrderRebatePlatformRecycleItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView text;

  public OrderRebatePlatformRecycleItemBinding(@NonNull TextView rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRebatePlatformRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRebatePlatformRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its LayoutParams apply to the new root. The root is
    // attached separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.order_rebate_platform_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRebatePlatformRecycleItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView. No child lookup happens, because
    // the root itself is the text view.
    TextView text = (TextView)rootView;

    return new OrderRebatePlatformRecycleItemBinding((TextView) rootView, text);
  }
}
