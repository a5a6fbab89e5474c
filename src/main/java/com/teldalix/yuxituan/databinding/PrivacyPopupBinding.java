/*
 * Binds a popup layout on a ConstraintLayout root that holds two ShapeTextView buttons, a
 * ScrollView and two TextViews, and exposes each as a final field. The inflate overloads create
 * the view tree and delegate to bind. bind resolves the five children one at a time and stops at
 * the first missing one. It reports that ID in a NullPointerException, so a binding is only ever
 * built with all five views present.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.teldalix.yuxituan.R;

public final class PrivacyPopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView agreeButton;

  @NonNull
  public final ShapeTextView denyButton;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  public PrivacyPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView agreeButton, @NonNull ShapeTextView denyButton,
      @NonNull ScrollView contentScroll, @NonNull TextView descText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.denyButton = denyButton;
    this.contentScroll = contentScroll;
    this.descText = descText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root gets matching LayoutParams. It is attached by the explicit
    // addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.privacy_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPopupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order stv_agree, stv_deny, sv_content, tv_desc, tv_title, and id is
    // overwritten before each one. For example, if both stv_deny and tv_title are absent, the
    // block is left at stv_deny and only that ID appears in the error.
    missingId: {
      id = R.id.stv_agree;
      ShapeTextView agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.stv_deny;
      ShapeTextView denyButton = ViewBindings.findChildViewById(rootView, id);
      if (denyButton == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All five lookups succeeded. The root cast throws ClassCastException if the layout's root
      // is not a ConstraintLayout.
      return new PrivacyPopupBinding((ConstraintLayout) rootView, agreeButton, denyButton,
          contentScroll, descText, titleText);
    }
    // Converts the numeric ID left in id into its resource name so the exception text says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
