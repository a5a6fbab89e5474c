/*
 * Gives the phone-number input screen typed access to its views, all under a ConstraintLayout.
 * They are a privacy CheckBox, an ObserverEditText for the number, a clear-phone image, three
 * TextViews and a plain divider View. Both inflate overloads funnel into bind, which resolves the
 * seven children in declaration order and passes them to the constructor. The resulting fields are
 * final, so a binding keeps pointing at the same view objects for its whole life.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.module.login.widget.ObserverEditText;

public final class InputPhoneFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field is bound from the resource ID cb_agree_privacy, so the field name and the ID
   * differ. When changing the layout, search for the ID, not the field.
   */
  @NonNull
  public final CheckBox agreePrivacyCheckBox;

  @NonNull
  public final ObserverEditText etMobileNumber;

  @NonNull
  public final ImageView imgClearPhone;

  @NonNull
  public final TextView tvGetVerifyCode;

  @NonNull
  public final TextView tvPhoneName;

  @NonNull
  public final TextView tvUserLoginAgreePrivacy;

  @NonNull
  public final View viewHorizontal;

  public InputPhoneFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox agreePrivacyCheckBox, @NonNull ObserverEditText etMobileNumber,
      @NonNull ImageView imgClearPhone, @NonNull TextView tvGetVerifyCode,
      @NonNull TextView tvPhoneName, @NonNull TextView tvUserLoginAgreePrivacy,
      @NonNull View viewHorizontal) {
    this.rootView = rootView;
    this.agreePrivacyCheckBox = agreePrivacyCheckBox;
    this.etMobileNumber = etMobileNumber;
    this.imgClearPhone = imgClearPhone;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvPhoneName = tvPhoneName;
    this.tvUserLoginAgreePrivacy = tvUserLoginAgreePrivacy;
    this.viewHorizontal = viewHorizontal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputPhoneFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputPhoneFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attaching is done below with addView,
    // which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.input_phone_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputPhoneFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is reassigned
    // before each search, so after a break it is the ID of the first absent view. For example, if
    // img_clear_phone and view_horizontal are both missing, only img_clear_phone is named.
    missingId: {
      id = R.id.cb_agree_privacy;
      CheckBox agreePrivacyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreePrivacyCheckBox == null) {
        break missingId;
      }

      id = R.id.et_mobile_number;
      ObserverEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.img_clear_phone;
      ImageView imgClearPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgClearPhone == null) {
        break missingId;
      }

      id = R.id.tv_get_verify_code;
      TextView tvGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_phone_name;
      TextView tvPhoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneName == null) {
        break missingId;
      }

      id = R.id.tv_user_login_agree_privacy;
      TextView tvUserLoginAgreePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLoginAgreePrivacy == null) {
        break missingId;
      }

      id = R.id.view_horizontal;
      // This view is looked up as a plain View, so a view of any type with this ID satisfies the
      // check.
      View viewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontal == null) {
        break missingId;
      }

      return new InputPhoneFragmentLayoutBinding((ConstraintLayout) rootView, agreePrivacyCheckBox,
          etMobileNumber, imgClearPhone, tvGetVerifyCode, tvPhoneName, tvUserLoginAgreePrivacy,
          viewHorizontal);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
