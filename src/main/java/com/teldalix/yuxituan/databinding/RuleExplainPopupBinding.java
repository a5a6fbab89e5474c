/*
 * Binds the rule_explain_popup resource: a ConstraintLayout root with an ImageView and a
 * ShapeLinearLayout as required children. inflate builds the tree and bind checks both children
 * before the binding is constructed, so a returned binding never holds a null view.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.teldalix.yuxituan.R;

public final class RuleExplainPopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClosePopup;

  @NonNull
  public final ShapeLinearLayout llContainer;

  public RuleExplainPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClosePopup, @NonNull ShapeLinearLayout llContainer) {
    this.rootView = rootView;
    this.imgClosePopup = imgClosePopup;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RuleExplainPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RuleExplainPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached, and attachToParent decides whether it is added; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.rule_explain_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RuleExplainPopupBinding bind(@NonNull View rootView) {
    // Only two lookups: if img_close_popup is missing, ll_container is not searched and the error
    // names img_close_popup.
    int id;
    missingId: {
      id = R.id.img_close_popup;
      ImageView imgClosePopup = ViewBindings.findChildViewById(rootView, id);
      if (imgClosePopup == null) {
        break missingId;
      }

      id = R.id.ll_container;
      ShapeLinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not a ConstraintLayout.
      return new RuleExplainPopupBinding((ConstraintLayout) rootView, imgClosePopup, llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
