/*
 * Binds the vip_index_right_list_recycle_item layout, whose RelativeLayout root holds a single
 * RecyclerView. inflate builds the tree and hands it to bind. bind fetches the RecyclerView by id
 * and returns a binding, or throws with that id's resource name when the view is absent.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;

public final class VipIndexRightListRecycleItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvVipRightList;

  public VipIndexRightListRecycleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvVipRightList) {
    this.rootView = rootView;
    this.rvVipRightList = rvVipRightList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipIndexRightListRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipIndexRightListRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred, so the inflated layout's root comes back and parent only informs its
    // layout params.
    View root = inflater.inflate(R.layout.vip_index_right_list_recycle_item, parent, false);
    // When this is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipIndexRightListRecycleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The assignment inside the call keeps id set for the error path, even though there is only
      // one lookup.
      RecyclerView rvVipRightList = ViewBindings.findChildViewById(rootView, id = R.id.rv_vip_right_list);
      if (rvVipRightList == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; any other type fails here with
      // ClassCastException, after the lookup has already succeeded.
      return new VipIndexRightListRecycleItemBinding((RelativeLayout) rootView, rvVipRightList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
