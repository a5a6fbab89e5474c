/*
 * Binds the select_city_list resource, which is a ConstraintLayout root with one RecyclerView
 * found by R.id.rv_list. Inflation always goes through bind, which checks that the RecyclerView
 * exists before casting the root and building the binding.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;

public final class SelectCityListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * It is located under the root by R.id.rv_list, so an instance produced by bind always holds it.
   */
  @NonNull
  public final RecyclerView rvList;

  public SelectCityListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the layout params here. addView below attaches the view
    // when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.select_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCityListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast follows the lookup, so a missing rv_list is reported before a wrong root type
      // would be.
      return new SelectCityListBinding((ConstraintLayout) rootView, rvList);
    }
    // Builds a message such as "Missing required view with ID: " followed by the package-qualified
    // rv_list name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
