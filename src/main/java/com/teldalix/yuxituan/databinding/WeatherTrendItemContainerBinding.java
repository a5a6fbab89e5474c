/*
 * Collects the trend container's LinearLayout, arrow ImageView and MaxHeightRecyclerView under a
 * LinearLayoutCompat root into typed fields. The inflate overloads build the tree detached, add it
 * to parent only when asked, and hand it to bind. bind resolves grid_layout, iv_arrow and
 * rv_detail in that order and throws naming the first that is absent.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;
import com.melviza.base.widget.recyclerview.MaxHeightRecyclerView;

public final class WeatherTrendItemContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout gridLayout;

  @NonNull
  public final ImageView arrowIconView;

  @NonNull
  public final MaxHeightRecyclerView detailRecyclerView;

  public WeatherTrendItemContainerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout gridLayout, @NonNull ImageView arrowIconView,
      @NonNull MaxHeightRecyclerView detailRecyclerView) {
    this.rootView = rootView;
    this.gridLayout = gridLayout;
    this.arrowIconView = arrowIconView;
    this.detailRecyclerView = detailRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherTrendItemContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout parameters are not derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherTrendItemContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply the layout parameters, while
    // the explicit addView below keeps attachment optional. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.weather_trend_item_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherTrendItemContainerBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the end of this block means all three views exist. A break skips the constructor
    // and falls to the throw, with id set to the failed lookup.
    missingId: {
      id = R.id.grid_layout;
      LinearLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView arrowIconView = ViewBindings.findChildViewById(rootView, id);
      if (arrowIconView == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      MaxHeightRecyclerView detailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailRecyclerView == null) {
        break missingId;
      }

      return new WeatherTrendItemContainerBinding((LinearLayoutCompat) rootView, gridLayout,
          arrowIconView, detailRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
