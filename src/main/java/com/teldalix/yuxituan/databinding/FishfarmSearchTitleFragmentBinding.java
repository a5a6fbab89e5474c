/*
 * Binds the fishfarm_search_title_fragment layout: a RelativeLayout root with a cancel text view
 * and a ClearEditText filter field. inflate creates the tree and hands its root to bind. bind
 * requires both children and reports the first absent id.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.view.ClearEditText;

/**
 * Viewbinding 类，fishfarm_search_title_fragment.xml
 */
public final class FishfarmSearchTitleFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButton;

  /**
   * ClearEditText comes from the app's view package. The view under search_filter_edit must be
   * that type, or bind throws ClassCastException.
   */
  @NonNull
  public final ClearEditText filterEdit;

  public FishfarmSearchTitleFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButton, @NonNull ClearEditText filterEdit) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.filterEdit = filterEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FishfarmSearchTitleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FishfarmSearchTitleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment, if requested, happens through
    // addView, so bind receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fishfarm_search_title_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FishfarmSearchTitleFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is reported
    int id;
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.search_filter_edit;
      ClearEditText filterEdit = ViewBindings.findChildViewById(rootView, id);
      if (filterEdit == null) {
        break missingId;
      }

      return new FishfarmSearchTitleFragmentBinding((RelativeLayout) rootView, cancelButton,
          filterEdit);
    }
    // Reached only after a failed lookup. For a missing cancel_btn, the message is the fixed
    // prefix followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
