/*
 * Binds map_nav_info_window_layout, a FrameLayout root holding a title text, an address text and a
 * ShapeLinearLayout named navMap. The two inflate overloads share one path: the single-argument
 * one passes a null parent and false, the other inflates without attaching, adds to parent when
 * asked and hands the result to bind. bind resolves the three child views in order and returns
 * only once all are found.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.teldalix.yuxituan.R;

public final class MapNavInfoWindowLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView fishfarmAddress;

  @NonNull
  public final TextView fishfarmTitle;

  @NonNull
  public final ShapeLinearLayout navMap;

  public MapNavInfoWindowLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView fishfarmAddress, @NonNull TextView fishfarmTitle,
      @NonNull ShapeLinearLayout navMap) {
    this.rootView = rootView;
    this.fishfarmAddress = fishfarmAddress;
    this.fishfarmTitle = fishfarmTitle;
    this.navMap = navMap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapNavInfoWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapNavInfoWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; passing parent here only gives the new root its layout
    // parameters, and calling with attachToParent true but no parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.map_nav_info_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapNavInfoWindowLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups go address, title, then navMap; the first missing one skips the rest, and its
    // resource name is read from the root's Resources for the message, so a missing title yields
    // the full resource name of fishfarm_title.
    missingId: {
      id = R.id.fishfarm_address;
      TextView fishfarmAddress = ViewBindings.findChildViewById(rootView, id);
      if (fishfarmAddress == null) {
        break missingId;
      }

      id = R.id.fishfarm_title;
      TextView fishfarmTitle = ViewBindings.findChildViewById(rootView, id);
      if (fishfarmTitle == null) {
        break missingId;
      }

      id = R.id.nav_map;
      ShapeLinearLayout navMap = ViewBindings.findChildViewById(rootView, id);
      if (navMap == null) {
        break missingId;
      }

      return new MapNavInfoWindowLayoutBinding((FrameLayout) rootView, fishfarmAddress,
          fishfarmTitle, navMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
