/*
 * Inflates a layout resource and keeps its root plus seven required child views in final fields.
 * Both inflate overloads end in bind, which looks the views up in a fixed order and passes them to
 * the constructor. bind can also be called directly on a view that was already inflated.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.drake.brv.PageRefreshLayout;
import com.teldalix.yuxituan.R;
import com.xw.repo.XEditText;

/**
 * When an instance is built by bind, every field holds a view found under the root, so none is
 * null.
 */
public final class FishingGroundPoiSearchaLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final XEditText keywordInput;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ShapeLinearLayout searchContainer;

  @NonNull
  public final PageRefreshLayout pageRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView searchText;

  public FishingGroundPoiSearchaLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull XEditText keywordInput, @NonNull FrameLayout headerLayout,
      @NonNull ImageView backButton, @NonNull ShapeLinearLayout searchContainer,
      @NonNull PageRefreshLayout pageRefreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView searchText) {
    this.rootView = rootView;
    this.keywordInput = keywordInput;
    this.headerLayout = headerLayout;
    this.backButton = backButton;
    this.searchContainer = searchContainer;
    this.pageRefreshLayout = pageRefreshLayout;
    this.recyclerView = recyclerView;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static FishingGroundPoiSearchaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FishingGroundPoiSearchaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and adds the view afterwards, so bind receives the inflated
    // root itself while parent still supplies layout params; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fishing_ground_poi_searcha_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FishingGroundPoiSearchaLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the first view not
    // found. For example, if et_keyword exists but fl_header does not, the error names fl_header
    // and the later views are never searched.
    missingId: {
      id = R.id.et_keyword;
      XEditText keywordInput = ViewBindings.findChildViewById(rootView, id);
      if (keywordInput == null) {
        break missingId;
      }

      id = R.id.fl_header;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ll_search;
      ShapeLinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.page;
      PageRefreshLayout pageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException even when all seven children exist.
      return new FishingGroundPoiSearchaLayoutBinding((LinearLayout) rootView, keywordInput,
          headerLayout, backButton, searchContainer, pageRefreshLayout, recyclerView, searchText);
    }
    // This point is reached only by a break, so id always holds the missing view's id, which
    // getResourceName turns into a full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
