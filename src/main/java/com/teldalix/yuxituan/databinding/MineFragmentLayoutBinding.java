/*
 * Binds the mine_fragment_layout resource, whose root is a SmartRefreshLayout holding a
 * RecyclerView. bind casts the root for both rootView and refreshLayout, so the two fields are the
 * same object. It then finds the RecyclerView by id and throws a NullPointerException naming
 * rv_mine if it is absent.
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

public final class MineFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMine;

  public MineFragmentLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMine) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvMine = rvMine;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only, unless attachToParent is true, in which case it must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.mine_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast because the child lookup skips the root; a root of another
      // type throws ClassCastException here, before rv_mine is looked up.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_mine;
      RecyclerView rvMine = ViewBindings.findChildViewById(rootView, id);
      if (rvMine == null) {
        break missingId;
      }

      return new MineFragmentLayoutBinding((SmartRefreshLayout) rootView, refreshLayout, rvMine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
