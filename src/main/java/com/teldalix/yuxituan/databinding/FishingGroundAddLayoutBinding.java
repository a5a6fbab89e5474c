/*
 * Holds direct references to the nineteen child views of the fishing_ground_add_layout resource,
 * whose root is a NestedScrollView, so callers can read and wire form fields without repeated id
 * lookups. Both inflate overloads end in bind. bind looks up each id in a fixed order, then either
 * builds the binding through the constructor or throws, naming the first id it could not find.
 * Once built, every field is final and points into the same inflated tree that getRoot returns.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeRelativeLayout;
import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.view.RequiredFieldTextView;

public final class FishingGroundAddLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is the same object getRoot returns, and the view that bind
   * searched under to find every child field.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRule;

  @NonNull
  public final EditText etTelephone;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ShapeRelativeLayout llAddress;

  @NonNull
  public final ShapeLinearLayout llChargeType;

  @NonNull
  public final ShapeLinearLayout llFishingGroundType;

  @NonNull
  public final ShapeLinearLayout llRule;

  @NonNull
  public final ShapeLinearLayout llSelectFishSpecies;

  @NonNull
  public final ShapeLinearLayout llTelephone;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final RequiredFieldTextView tvAddressTitle;

  @NonNull
  public final TextView tvChargeType;

  @NonNull
  public final TextView tvDuplicateCheck;

  @NonNull
  public final TextView tvFishSpecies;

  @NonNull
  public final TextView tvFishingGroundType;

  @NonNull
  public final View viewAddressClickPlaceHolder;

  /**
   * Stores the given views as they are, with no null or type checks, so a binding built directly
   * here can hold views from any tree. bind is the path that confirms each view exists before
   * calling this.
   */
  public FishingGroundAddLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etAddress, @NonNull EditText etIntro, @NonNull EditText etName,
      @NonNull EditText etRule, @NonNull EditText etTelephone, @NonNull ImageView ivLocation,
      @NonNull ShapeRelativeLayout llAddress, @NonNull ShapeLinearLayout llChargeType,
      @NonNull ShapeLinearLayout llFishingGroundType, @NonNull ShapeLinearLayout llRule,
      @NonNull ShapeLinearLayout llSelectFishSpecies, @NonNull ShapeLinearLayout llTelephone,
      @NonNull RecyclerView rvImg, @NonNull RequiredFieldTextView tvAddressTitle,
      @NonNull TextView tvChargeType, @NonNull TextView tvDuplicateCheck,
      @NonNull TextView tvFishSpecies, @NonNull TextView tvFishingGroundType,
      @NonNull View viewAddressClickPlaceHolder) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etIntro = etIntro;
    this.etName = etName;
    this.etRule = etRule;
    this.etTelephone = etTelephone;
    this.ivLocation = ivLocation;
    this.llAddress = llAddress;
    this.llChargeType = llChargeType;
    this.llFishingGroundType = llFishingGroundType;
    this.llRule = llRule;
    this.llSelectFishSpecies = llSelectFishSpecies;
    this.llTelephone = llTelephone;
    this.rvImg = rvImg;
    this.tvAddressTitle = tvAddressTitle;
    this.tvChargeType = tvChargeType;
    this.tvDuplicateCheck = tvDuplicateCheck;
    this.tvFishSpecies = tvFishSpecies;
    this.tvFishingGroundType = tvFishingGroundType;
    this.viewAddressClickPlaceHolder = viewAddressClickPlaceHolder;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Declares NestedScrollView rather than View as the return type, so callers can use scrolling
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static FishingGroundAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters declared on the XML root are not applied until
    // the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FishingGroundAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so the parent only supplies layout parameters.
    // Attaching is done by hand with addView, so bind always receives the layout's own root rather
    // than the parent, which an attaching inflate would return.
    View root = inflater.inflate(R.layout.fishing_ground_add_layout, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an inflated fishing_ground_add_layout. Each lookup searches the
   * tree beneath it by id and yields null when the id is absent, which sends control to the
   * failure path.
   */
  @NonNull
  public static FishingGroundAddLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order, so only the first gap is reported. If both et_intro and
      // rv_img were absent, the message would name et_intro and rv_img would never be searched.
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_intro;
      EditText etIntro = ViewBindings.findChildViewById(rootView, id);
      if (etIntro == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_rule;
      EditText etRule = ViewBindings.findChildViewById(rootView, id);
      if (etRule == null) {
        break missingId;
      }

      id = R.id.et_telephone;
      EditText etTelephone = ViewBindings.findChildViewById(rootView, id);
      if (etTelephone == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ll_address;
      ShapeRelativeLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_charge_type;
      ShapeLinearLayout llChargeType = ViewBindings.findChildViewById(rootView, id);
      if (llChargeType == null) {
        break missingId;
      }

      id = R.id.ll_fishing_ground_type;
      ShapeLinearLayout llFishingGroundType = ViewBindings.findChildViewById(rootView, id);
      if (llFishingGroundType == null) {
        break missingId;
      }

      id = R.id.ll_rule;
      ShapeLinearLayout llRule = ViewBindings.findChildViewById(rootView, id);
      if (llRule == null) {
        break missingId;
      }

      id = R.id.ll_select_fish_species;
      ShapeLinearLayout llSelectFishSpecies = ViewBindings.findChildViewById(rootView, id);
      if (llSelectFishSpecies == null) {
        break missingId;
      }

      id = R.id.ll_telephone;
      ShapeLinearLayout llTelephone = ViewBindings.findChildViewById(rootView, id);
      if (llTelephone == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      RequiredFieldTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_charge_type;
      TextView tvChargeType = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeType == null) {
        break missingId;
      }

      id = R.id.tv_duplicate_check;
      TextView tvDuplicateCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvDuplicateCheck == null) {
        break missingId;
      }

      id = R.id.tv_fish_species;
      TextView tvFishSpecies = ViewBindings.findChildViewById(rootView, id);
      if (tvFishSpecies == null) {
        break missingId;
      }

      id = R.id.tv_fishing_ground_type;
      TextView tvFishingGroundType = ViewBindings.findChildViewById(rootView, id);
      if (tvFishingGroundType == null) {
        break missingId;
      }

      id = R.id.view_address_click_place_holder;
      View viewAddressClickPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressClickPlaceHolder == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The root type is first checked by this
      // cast, so a wrong root fails with ClassCastException even after every child is found.
      return new FishingGroundAddLayoutBinding((NestedScrollView) rootView, etAddress, etIntro,
          etName, etRule, etTelephone, ivLocation, llAddress, llChargeType, llFishingGroundType,
          llRule, llSelectFishSpecies, llTelephone, rvImg, tvAddressTitle, tvChargeType,
          tvDuplicateCheck, tvFishSpecies, tvFishingGroundType, viewAddressClickPlaceHolder);
    }
    // getResourceName turns the numeric id into its full package:id/entry name for a readable
    // message. It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException, so callers are not forced to catch it, and an
    // incomplete layout fails at the first inflate or bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
