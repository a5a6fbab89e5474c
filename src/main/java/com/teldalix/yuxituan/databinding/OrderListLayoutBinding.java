/*
 * Binds the order_list_layout layout: a SmartRefreshLayout root that contains a RecyclerView found
 * by the rv_list id. inflate creates the layout and passes its root to bind. bind casts the root,
 * looks up the list, and throws a NullPointerException naming rv_list if it is absent.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class OrderListLayoutBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout rootAlias;

  public OrderListLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout rootAlias, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because it then gets addView.
    View root = inflater.inflate(R.layout.order_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a wrongly typed root fails with ClassCastException
      // first.
      SmartRefreshLayout rootAlias = (SmartRefreshLayout) rootView;

      // The RecyclerView is the only child this binding needs.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // rootView and rootAlias are the same object, passed in the constructor's order.
      return new OrderListLayoutBinding((SmartRefreshLayout) rootView, rootAlias, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
