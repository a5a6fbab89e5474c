/*
 * Exposes address_modify_layout as typed fields: a ConstraintLayout root and eleven children,
 * including two ModifyAddressItem views, a SuperTextView, an EditText, a CheckBox and a plain
 * View. Callers get an instance from bind, directly or through either inflate overload. bind
 * performs the eleven lookups in field order before calling the constructor, so a returned
 * instance has every field set. A layout missing any one of these ids yields an exception naming
 * the first gap, never a partial binding. Because the fields are final, the binding stays tied to
 * the tree it was created from.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.module.address.ModifyAddressItem;

public final class AddressModifyLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView addressCity;

  @NonNull
  public final EditText addressInfo;

  @NonNull
  public final ModifyAddressItem addressName;

  @NonNull
  public final ModifyAddressItem addressPhone;

  @NonNull
  public final CheckBox cbDefault;

  @NonNull
  public final ShapeLinearLayout llAddress;

  @NonNull
  public final ConstraintLayout stvAddressInfo;

  @NonNull
  public final ShapeTextView tvAddressTips;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvSave;

  @NonNull
  public final View viewHorizontal;

  /**
   * Takes the root and all eleven children in field order and stores them unchanged; bind calls it
   * only after every lookup succeeds.
   */
  public AddressModifyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView addressCity, @NonNull EditText addressInfo,
      @NonNull ModifyAddressItem addressName, @NonNull ModifyAddressItem addressPhone,
      @NonNull CheckBox cbDefault, @NonNull ShapeLinearLayout llAddress,
      @NonNull ConstraintLayout stvAddressInfo, @NonNull ShapeTextView tvAddressTips,
      @NonNull TextView tvName, @NonNull ShapeTextView tvSave, @NonNull View viewHorizontal) {
    this.rootView = rootView;
    this.addressCity = addressCity;
    this.addressInfo = addressInfo;
    this.addressName = addressName;
    this.addressPhone = addressPhone;
    this.cbDefault = cbDefault;
    this.llAddress = llAddress;
    this.stvAddressInfo = stvAddressInfo;
    this.tvAddressTips = tvAddressTips;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.viewHorizontal = viewHorizontal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressModifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressModifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root, which bind needs; attaching
    // follows through addView, and then parent must be non-null.
    View root = inflater.inflate(R.layout.address_modify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressModifyLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.address_city;
      SuperTextView addressCity = ViewBindings.findChildViewById(rootView, id);
      if (addressCity == null) {
        break missingId;
      }

      id = R.id.address_info;
      EditText addressInfo = ViewBindings.findChildViewById(rootView, id);
      if (addressInfo == null) {
        break missingId;
      }

      id = R.id.address_name;
      // The result is cast to ModifyAddressItem, so an address_name of another view class throws
      // ClassCastException instead of breaking out.
      ModifyAddressItem addressName = ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.address_phone;
      ModifyAddressItem addressPhone = ViewBindings.findChildViewById(rootView, id);
      if (addressPhone == null) {
        break missingId;
      }

      id = R.id.cb_default;
      CheckBox cbDefault = ViewBindings.findChildViewById(rootView, id);
      if (cbDefault == null) {
        break missingId;
      }

      id = R.id.ll_address;
      ShapeLinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.stv_address_info;
      ConstraintLayout stvAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (stvAddressInfo == null) {
        break missingId;
      }

      id = R.id.tv_address_tips;
      ShapeTextView tvAddressTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTips == null) {
        break missingId;
      }

      // Like every lookup here, this takes the first descendant carrying tv_name, so the id must
      // be unique in this tree to bind the intended view.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.view_horizontal;
      // Typed only as View, so a view of any class with this id passes the lookup.
      View viewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontal == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new AddressModifyLayoutBinding((ConstraintLayout) rootView, addressCity, addressInfo,
          addressName, addressPhone, cbDefault, llAddress, stvAddressInfo, tvAddressTips, tvName,
          tvSave, viewHorizontal);
    }
    // With no address_city view, for instance, the message ends in ':id/address_city', since
    // getResourceName returns package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
