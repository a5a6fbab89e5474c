/*
 * Binds the weather_address_list layout, a ConstraintLayout root holding an ImageView and a
 * RecyclerView. inflate builds the tree and passes it to bind. bind finds both children by id and
 * returns the binding, or throws with the resource name of the first one missing.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;

public final class WeatherAddressListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView rv;

  public WeatherAddressListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root, because attaching is handled separately below.
    View root = inflater.inflate(R.layout.weather_address_list, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherAddressListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id = R.id.iv_add);
      if (ivAdd == null) {
        break missingId;
      }

      // Reached only if iv_add was found. If rv is missing, id now holds R.id.rv and the message
      // names it.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id = R.id.rv);
      if (rv == null) {
        break missingId;
      }

      // The root is cast after both lookups, so a root of another type throws ClassCastException
      // here.
      return new WeatherAddressListBinding((ConstraintLayout) rootView, ivAdd, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
