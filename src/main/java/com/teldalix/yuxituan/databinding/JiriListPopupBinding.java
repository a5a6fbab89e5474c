/*
 * Wraps the jiri_list_popup layout, a LinearLayout root with one RecyclerView, in a binding with
 * final fields. Callers inflate the layout or bind an existing root. Either way, bind must find
 * rv_tag or it throws a NullPointerException naming that ID.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;

public final class JiriListPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTag;

  public JiriListPopupBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTag) {
    this.rootView = rootView;
    this.rvTag = rvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JiriListPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JiriListPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false regardless of attachToParent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.jiri_list_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JiriListPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_tag;
      // The RecyclerView is only located here. bind sets neither an adapter nor a layout manager.
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise it throws a ClassCastException.
      return new JiriListPopupBinding((LinearLayout) rootView, rvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
