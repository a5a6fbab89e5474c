/*
 * Holds typed references to the views of the bind_alipay_account_layout layout, so callers can
 * reach them without doing their own id lookups. Callers either use one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up sixteen child views by id in a fixed order and builds the instance only when every one is
 * found. Otherwise it throws an exception naming the first id it could not find. The root must be
 * a ScrollView, and every field is final and set once in the constructor.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.module.login.widget.ObserverEditText;

public final class BindAlipayAccountLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind obtains it by casting the view it is
   * given, so it is the same object that was inflated.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Bound from R.id.et_input_account. The three ObserverEditText fields come from the et_input_*
   * ids, not from ids that match their field names.
   */
  @NonNull
  public final ObserverEditText accountInput;

  @NonNull
  public final ObserverEditText nameInput;

  @NonNull
  public final ObserverEditText verifyCodeInput;

  /**
   * Bound from R.id.ll_bind_container. The lookup result is typed as ShapeConstraintLayout, so a
   * view of another class under that id makes bind fail with a ClassCastException.
   */
  @NonNull
  public final ShapeConstraintLayout bindContainer;

  /**
   * Bound from R.id.sdv_icon.
   */
  @NonNull
  public final SimpleDraweeView iconView;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView alipayAccountText;

  @NonNull
  public final TextView bindTipText;

  /**
   * Bound from R.id.tv_confirm_bind, and typed as ShapeTextView rather than a plain TextView.
   */
  @NonNull
  public final ShapeTextView confirmBindButton;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneNameText;

  @NonNull
  public final TextView phoneNumberText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView verifyNameText;

  @NonNull
  public final TextView viewAccountText;

  /**
   * Stores the given views without checking them. Only bind guarantees that each argument was
   * actually found, so direct callers must supply non-null views themselves.
   */
  public BindAlipayAccountLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ObserverEditText accountInput, @NonNull ObserverEditText nameInput,
      @NonNull ObserverEditText verifyCodeInput, @NonNull ShapeConstraintLayout bindContainer,
      @NonNull SimpleDraweeView iconView, @NonNull TextView accountText,
      @NonNull TextView alipayAccountText, @NonNull TextView bindTipText,
      @NonNull ShapeTextView confirmBindButton, @NonNull TextView countDownText,
      @NonNull TextView nameText, @NonNull TextView phoneNameText,
      @NonNull TextView phoneNumberText, @NonNull TextView userNameText,
      @NonNull TextView verifyNameText, @NonNull TextView viewAccountText) {
    this.rootView = rootView;
    this.accountInput = accountInput;
    this.nameInput = nameInput;
    this.verifyCodeInput = verifyCodeInput;
    this.bindContainer = bindContainer;
    this.iconView = iconView;
    this.accountText = accountText;
    this.alipayAccountText = alipayAccountText;
    this.bindTipText = bindTipText;
    this.confirmBindButton = confirmBindButton;
    this.countDownText = countDownText;
    this.nameText = nameText;
    this.phoneNameText = phoneNameText;
    this.phoneNumberText = phoneNumberText;
    this.userNameText = userNameText;
    this.verifyNameText = verifyNameText;
    this.viewAccountText = viewAccountText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached;
   * the caller must add getRoot() to a parent to show it.
   */
  @NonNull
  public static BindAlipayAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindAlipayAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams for the root.
    // Attaching is always left to the addView below, because inflate returns the parent when it
    // attaches, and bind must run on the layout's own root.
    View root = inflater.inflate(R.layout.bind_alipay_account_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindAlipayAccountLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block exits normally only through the return at its end. Any break jumps past
    // it to the error path, with id still holding the view that failed.
    missingId: {
      id = R.id.et_input_account;
      // Lookups run in this order, so when several views are absent the exception reports the
      // earliest one in this sequence.
      ObserverEditText accountInput = ViewBindings.findChildViewById(rootView, id);
      if (accountInput == null) {
        break missingId;
      }

      id = R.id.et_input_name;
      ObserverEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.et_input_verify_code;
      ObserverEditText verifyCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeInput == null) {
        break missingId;
      }

      id = R.id.ll_bind_container;
      ShapeConstraintLayout bindContainer = ViewBindings.findChildViewById(rootView, id);
      if (bindContainer == null) {
        break missingId;
      }

      id = R.id.sdv_icon;
      SimpleDraweeView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.tv_alipay_account;
      TextView alipayAccountText = ViewBindings.findChildViewById(rootView, id);
      if (alipayAccountText == null) {
        break missingId;
      }

      id = R.id.tv_bind_tip;
      TextView bindTipText = ViewBindings.findChildViewById(rootView, id);
      if (bindTipText == null) {
        break missingId;
      }

      id = R.id.tv_confirm_bind;
      ShapeTextView confirmBindButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmBindButton == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView countDownText = ViewBindings.findChildViewById(rootView, id);
      if (countDownText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_phone_name;
      TextView phoneNameText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNameText == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView phoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.tv_verify_name;
      TextView verifyNameText = ViewBindings.findChildViewById(rootView, id);
      if (verifyNameText == null) {
        break missingId;
      }

      id = R.id.tv_view_account;
      TextView viewAccountText = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountText == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all sixteen lookups succeed, so a root of another type
      // fails with a ClassCastException rather than a missing-id message.
      return new BindAlipayAccountLayoutBinding((ScrollView) rootView, accountInput, nameInput,
          verifyCodeInput, bindContainer, iconView, accountText, alipayAccountText, bindTipText,
          confirmBindButton, countDownText, nameText, phoneNameText, phoneNumberText, userNameText,
          verifyNameText, viewAccountText);
    }
    // getResourceName gives the full package:type/entry name of the id. It throws
    // Resources.NotFoundException if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised as a NullPointerException, so callers that want to handle a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
