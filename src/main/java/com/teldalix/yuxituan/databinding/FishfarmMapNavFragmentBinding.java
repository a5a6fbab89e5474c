/*
 * Wraps an inflated fishfarm_map_nav_fragment view tree in an object whose fields point at its
 * three required children. Both inflate overloads end in bind. bind looks up each child by id
 * under the given root and stops at the first one that is missing, throwing a NullPointerException
 * that names that id. Otherwise it builds the binding, so every field is non-null once an instance
 * exists.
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

/**
 * Typed view references for R.layout.fishfarm_map_nav_fragment, the map info window with a place
 * name, its address and a navigate button.
 */
public final class FishfarmMapNavFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNav;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  public FishfarmMapNavFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNav,
      @NonNull TextView tvAddress, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnNav = btnNav;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FishfarmMapNavFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FishfarmMapNavFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. attachToRoot is false and
    // the view is added by hand below, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fishfarm_map_nav_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FishfarmMapNavFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id names the first missing view when the block is left early.
    missingId: {
      id = R.id.btn_nav;
      TextView btnNav = ViewBindings.findChildViewById(rootView, id);
      if (btnNav == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new FishfarmMapNavFragmentBinding((LinearLayout) rootView, btnNav, tvAddress, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
