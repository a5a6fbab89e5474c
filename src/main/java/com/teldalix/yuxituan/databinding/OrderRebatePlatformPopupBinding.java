/*
 * Binds the order_rebate_platform_popup layout, whose root is itself a RecyclerView. inflate
 * creates the layout and passes the root to bind, which needs no child lookups. The binding
 * exposes that one view as both rootView and recyclerView.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldalix.yuxituan.R;

public final class OrderRebatePlatformPopupBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public OrderRebatePlatformPopupBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRebatePlatformPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRebatePlatformPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, since it receives addView.
    View root = inflater.inflate(R.layout.order_rebate_platform_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRebatePlatformPopupBinding bind(@NonNull View rootView) {
    // A null root throws here with the message "rootView", since there are no child lookups to
    // fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    // Both fields receive the same RecyclerView object.
    return new OrderRebatePlatformPopupBinding((RecyclerView) rootView, recyclerView);
  }
}
