/*
 * Binds the select_city_item resource, a ConstraintLayout root holding one TextView. Both inflate
 * overloads end in bind, which casts the root (used again as clMain), looks up tv_city_name and
 * throws if it is absent.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;

public final class SelectCityItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * When built by bind, this is the same object as rootView, because the root is taken directly
   * and the child lookup never returns the root itself.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextView tvCityName;

  public SelectCityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so root is always the item
    // view itself and never the parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.select_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCityItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before the ID check
      // runs.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      return new SelectCityItemBinding((ConstraintLayout) rootView, clMain, tvCityName);
    }
    // Only tv_city_name can be reported here, since it is the single lookup in this block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
