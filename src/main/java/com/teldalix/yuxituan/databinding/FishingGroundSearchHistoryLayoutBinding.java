/*
 * Holds typed references to the views of the fishing_ground_search_history_layout layout, so
 * callers reach them without repeated lookups. A caller either inflates the layout through one of
 * the inflate overloads, both of which end in bind, or calls bind on a LinearLayout root that is
 * already inflated. bind finds six child views by ID in a fixed order and builds the instance only
 * when every one is found. If one is missing, it throws and names the first missing ID. All fields
 * are final and are set once in the constructor.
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

public final class FishingGroundSearchHistoryLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final LinearLayout containerLayout;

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

  public FishingGroundSearchHistoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull LinearLayout containerLayout,
      @NonNull TextView searchClearHisView, @NonNull ClearEditText searchFilterEdit,
      @NonNull RelativeLayout searchHisLayout, @NonNull ListView searchHisListview,
      @NonNull TextView searchHisTextviewStr) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.containerLayout = containerLayout;
    this.searchClearHisView = searchClearHisView;
    this.searchFilterEdit = searchFilterEdit;
    this.searchHisLayout = searchHisLayout;
    this.searchHisListview = searchHisListview;
    this.searchHisTextviewStr = searchHisTextviewStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FishingGroundSearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FishingGroundSearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not parent.
    // Attaching is done by hand below, which keeps root pointing at the binding's root view.
    View root = inflater.inflate(R.layout.fishing_ground_search_history_layout, parent, false);
    if (attachToParent) {
      // parent is marked nullable but is dereferenced here, so passing attachToParent true
      // requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FishingGroundSearchHistoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block. id then still holds the ID that was not
    // found, and the code after the block turns it into the error message.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type ends in ClassCastException instead of the
      // missing-view error.
      LinearLayout rootView_ = (LinearLayout) rootView;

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

      return new FishingGroundSearchHistoryLayoutBinding((LinearLayout) rootView, cancelBtn,
          rootView_, searchClearHisView, searchFilterEdit, searchHisLayout, searchHisListview,
          searchHisTextviewStr);
    }
    // getResourceName gives the package-qualified entry name, e.g.
    // com.teldalix.yuxituan:id/search_his_listview, so the message names the view the layout
    // lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
