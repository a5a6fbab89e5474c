/*
 * Binds the single tv_service_name text view of a mall_goods_service_recycle_item row under a
 * LinearLayout root. inflate builds the tree, and bind either finds that one child and builds the
 * instance or throws with its resource name.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;

public final class MallGoodsServiceRecycleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvServiceName;

  /**
   * Stores both references unchecked; go through bind to get a non-null tvServiceName.
   */
  public MallGoodsServiceRecycleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallGoodsServiceRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallGoodsServiceRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only supplies layout params.
    View root = inflater.inflate(R.layout.mall_goods_service_recycle_item, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallGoodsServiceRecycleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so on failure the message always names tv_service_name.
      id = R.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root is of another class.
      return new MallGoodsServiceRecycleItemBinding((LinearLayout) rootView, tvServiceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
