/*
 * Wraps the home_page_search_fragment layout in a holder for a search screen: a cancel text, a
 * clearable filter field, and a history section with its label, list and clear action. bind
 * resolves each child by ID and passes the results to the constructor, which keeps them in final
 * fields. The container field is the root LinearLayout itself and not a separate child, so root
 * and container refer to the same object. A missing child ends the binding with an exception
 * naming that ID.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.view.ClearEditText;

public final class HomePageSearchFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView searchClearHisView;

  @NonNull
  public final ClearEditText searchFilterEdit;

  @NonNull
  public final RelativeLayout searchHisLayout;

  @NonNull
  public final ListView searchHisListview;

  @NonNull
  public final TextView searchHisTextviewStr;

  public HomePageSearchFragmentBinding(@NonNull LinearLayout root, @NonNull TextView cancel,
      @NonNull LinearLayout container, @NonNull TextView searchClearHisView,
      @NonNull ClearEditText searchFilterEdit, @NonNull RelativeLayout searchHisLayout,
      @NonNull ListView searchHisListview, @NonNull TextView searchHisTextviewStr) {
    this.root = root;
    this.cancel = cancel;
    this.container = container;
    this.searchClearHisView = searchClearHisView;
    this.searchFilterEdit = searchFilterEdit;
    this.searchHisLayout = searchHisLayout;
    this.searchHisListview = searchHisListview;
    this.searchHisTextviewStr = searchHisTextviewStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomePageSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the view is added to parent by hand, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.home_page_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageSearchFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the break leaves the failing ID behind for the message
    // after this block.
    missingId: {
      // The field is named cancel but the layout ID is cancel_btn, so a missing cancel view is
      // reported as cancel_btn.
      id = R.id.cancel_btn;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // No lookup or null check is needed because the container is the root; this cast runs before
      // the later lookups, so a root of another type throws ClassCastException before any missing
      // later ID is reported.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.search_clear_his_view;
      TextView searchClearHisView = ViewBindings.findChildViewById(rootView, id);
      if (searchClearHisView == null) {
        break missingId;
      }

      id = R.id.search_filter_edit;
      ClearEditText searchFilterEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterEdit == null) {
        break missingId;
      }

      id = R.id.search_his_layout;
      RelativeLayout searchHisLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHisLayout == null) {
        break missingId;
      }

      id = R.id.search_his_listview;
      ListView searchHisListview = ViewBindings.findChildViewById(rootView, id);
      if (searchHisListview == null) {
        break missingId;
      }

      id = R.id.search_his_textview_str;
      TextView searchHisTextviewStr = ViewBindings.findChildViewById(rootView, id);
      if (searchHisTextviewStr == null) {
        break missingId;
      }

      // The root is passed twice, as root and as container, giving both fields the same
      // LinearLayout.
      return new HomePageSearchFragmentBinding((LinearLayout) rootView, cancel, container,
          searchClearHisView, searchFilterEdit, searchHisLayout, searchHisListview,
          searchHisTextviewStr);
    }
    // Converts the numeric ID left by the failed lookup into its resource name, for example ending
    // in ":id/search_his_listview" when the history list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
