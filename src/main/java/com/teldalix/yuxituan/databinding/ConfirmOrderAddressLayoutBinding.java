/*
 * Connects the views of confirm_order_address_layout to one holder object. These are a
 * ShapeConstraintLayout at cl_address, an arrow image, and text views for adding a new address,
 * the address, phone, tips and user name. The layout is merged into a caller's parent: inflate
 * adds it there and passes the parent to bind. bind resolves all seven ids in order and throws,
 * naming the first one absent. getRoot therefore returns that parent.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.teldalix.yuxituan.R;

public final class ConfirmOrderAddressLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Found by R.id.cl_address. It sits under rootView, so it is a separate view from the one
   * getRoot returns.
   */
  @NonNull
  public final ShapeConstraintLayout addressLayout;

  @NonNull
  public final ImageView addressArrow;

  @NonNull
  public final TextView addNewAddress;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView userName;

  public ConfirmOrderAddressLayoutBinding(@NonNull View rootView,
      @NonNull ShapeConstraintLayout addressLayout, @NonNull ImageView addressArrow,
      @NonNull TextView addNewAddress, @NonNull TextView address, @NonNull TextView phone,
      @NonNull TextView tips, @NonNull TextView userName) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.addressArrow = addressArrow;
    this.addNewAddress = addNewAddress;
    this.address = address;
    this.phone = phone;
    this.tips = tips;
    this.userName = userName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A non-null parent is required and checked explicitly, because the inflated views are added
   * directly into it and the binding has no view of its own to return.
   */
  @NonNull
  public static ConfirmOrderAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.confirm_order_address_layout, parent);
    // Binding the parent rather than an inflated root means the lookups also cover any views that
    // were already inside parent.
    return bind(parent);
  }

  /**
   * All seven lookups must succeed before the constructor runs, so a partly filled binding is
   * never returned.
   */
  @NonNull
  public static ConfirmOrderAddressLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_address;
      ShapeConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.iv_address_arrow;
      ImageView addressArrow = ViewBindings.findChildViewById(rootView, id);
      if (addressArrow == null) {
        break missingId;
      }

      id = R.id.tv_add_new_address;
      TextView addNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ConfirmOrderAddressLayoutBinding(rootView, addressLayout, addressArrow,
          addNewAddress, address, phone, tips, userName);
    }
    // Reached only by break. For example, if tv_phone is absent, the first four lookups succeed
    // and the fifth breaks with id set to R.id.tv_phone, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
