/*
 * Gives typed access to the group_index_privacy layout: two ShapeTextView buttons, a
 * SimpleMultiStateView and a ScrollBridgeWebView under a ConstraintLayout root. Inflating leads to
 * bind, which checks btn_cancel, btn_confirm, multi_state_view and web_view in that order. It
 * builds the binding only if all four are present; otherwise it throws a NullPointerException
 * naming the first missing one.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.view.ScrollBridgeWebView;
import com.melviza.base.view.SimpleMultiStateView;

public final class GroupIndexPrivacyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnCancel;

  @NonNull
  public final ShapeTextView btnConfirm;

  /**
   * This field and webView have custom view classes. bind assigns each found view to its declared
   * type, so a different class at the id raises ClassCastException.
   */
  @NonNull
  public final SimpleMultiStateView multiStateView;

  @NonNull
  public final ScrollBridgeWebView webView;

  public GroupIndexPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnCancel, @NonNull ShapeTextView btnConfirm,
      @NonNull SimpleMultiStateView multiStateView, @NonNull ScrollBridgeWebView webView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.multiStateView = multiStateView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the tree detached, with no parent LayoutParams, leaving the caller to add it to a
   * container.
   */
  @NonNull
  public static GroupIndexPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupIndexPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_index_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupIndexPrivacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      ShapeTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      ShapeTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.multi_state_view;
      SimpleMultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.web_view;
      ScrollBridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the four lookups pass. A wrong root type
      // therefore shows up as ClassCastException, not as the missing-id error.
      return new GroupIndexPrivacyBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          multiStateView, webView);
    }
    // getResourceName gives the full resource name of the failed id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
