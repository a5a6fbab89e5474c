/*
 * Binds address_manage_layout to a FrameLayout root holding a RecyclerView and a ShapeTextView.
 * Both inflate overloads end in bind, which finds the two children by id. bind throws, naming the
 * first one absent, or else builds the binding.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.teldalix.yuxituan.R;

public final class AddressManageLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final ShapeTextView stvAddAddress;

  public AddressManageLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvAddress, @NonNull ShapeTextView stvAddAddress) {
    this.rootView = rootView;
    this.rvAddress = rvAddress;
    this.stvAddAddress = stvAddAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressManageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes inflate return this layout's root for bind; attaching then
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.address_manage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressManageLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // rv_address is checked before stv_add_address, so if both are missing the message names
    // rv_address.
    missingId: {
      id = R.id.rv_address;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.stv_add_address;
      ShapeTextView stvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (stvAddAddress == null) {
        break missingId;
      }

      // Throws ClassCastException when the root element is not a FrameLayout.
      return new AddressManageLayoutBinding((FrameLayout) rootView, rvAddress, stvAddAddress);
    }
    // The message carries the full package:id/name resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
