/*
 * Keeps typed references to the views of the withdraw_link_item layout: a LinearLayout root
 * holding a text view and a line view. Both inflate overloads inflate the layout and then call
 * bind, which looks up each required child by id and builds the binding only when every child is
 * found. Callers that already have an inflated root can call bind directly.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;

/** Binding for the withdraw_link_item layout. */
public final class WithdrawLinkItemBinding implements ViewBinding {
  // Field representing the LinearLayout rooting the hierarchy.
  @NonNull
  public final LinearLayout rootView;
  
  // Field representing a viewReference in the hierarchy.
  @NonNull
  public final TextView tvLink;
  
  // Field representing a viewReference in the hierarchy.
  @NonNull
  public final View viewLine;

  public WithdrawLinkItemBinding(
          @NonNull LinearLayout rootView,
          @NonNull TextView tvLink, @NonNull View viewLine
  ) {
    this.rootView = rootView;
    this.tvLink = tvLink;
    this.viewLine = viewLine;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawLinkItemBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to work out layout params, and the root is added to it by hand
    // below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.withdraw_link_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawLinkItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it naming the first
    // missing child, which the error message then reports.
    missingId: {
      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new WithdrawLinkItemBinding((LinearLayout) rootView, tvLink, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
