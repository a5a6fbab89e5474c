/*
 * Binds the activity_location_search layout to typed references: its ConstraintLayout root and
 * five children, among them a ClearEditText and a RecyclerView. Both inflate overloads end in
 * bind. bind finds every child by id before the constructor runs, so a finished instance holds no
 * null field. The fields are final and set once, so a caller can keep the instance for as long as
 * the view tree lives. If the layout lacks any required id, bind throws instead of returning a
 * partial object.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.view.ClearEditText;

public final class ActivityLocationSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelSearch;

  @NonNull
  public final ConstraintLayout search;

  @NonNull
  public final ClearEditText searchEdit;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final TextView tvDataProvider;

  /**
   * Assigns without checks; bind is what ensures each argument was found under the given root.
   */
  public ActivityLocationSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelSearch, @NonNull ConstraintLayout search,
      @NonNull ClearEditText searchEdit, @NonNull RecyclerView searchRecycler,
      @NonNull TextView tvDataProvider) {
    this.rootView = rootView;
    this.cancelSearch = cancelSearch;
    this.search = search;
    this.searchEdit = searchEdit;
    this.searchRecycler = searchRecycler;
    this.tvDataProvider = tvDataProvider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent applies no parent layout params and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so inflate returns the layout root, not the parent, and bind must
    // receive that root; a non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_location_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancelSearch;
      // findChildViewById searches the root's descendants and returns null when the id is absent.
      TextView cancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearch == null) {
        break missingId;
      }

      id = R.id.search;
      ConstraintLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      ClearEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.searchRecycler;
      RecyclerView searchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycler == null) {
        break missingId;
      }

      id = R.id.tv_data_provider;
      TextView tvDataProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvDataProvider == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ActivityLocationSearchBinding((ConstraintLayout) rootView, cancelSearch, search,
          searchEdit, searchRecycler, tvDataProvider);
    }
    // getResourceName gives a package:type/entry name, so a missing cancelSearch view ends the
    // message in ':id/cancelSearch'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
