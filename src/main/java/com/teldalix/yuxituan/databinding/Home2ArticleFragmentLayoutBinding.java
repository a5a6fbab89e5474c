/*
 * Binds the home2_article_fragment_layout tree: a NestedScrollView root around one
 * PersistentRecyclerView with id rv. bind finds that list below the root and throws a
 * NullPointerException naming rv if it is missing. Otherwise it returns a binding holding both
 * views.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.common.nest_scroll.PersistentRecyclerView;

public final class Home2ArticleFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final PersistentRecyclerView rv;

  public Home2ArticleFragmentLayoutBinding(@NonNull NestedScrollView rootView,
                                           @NonNull PersistentRecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static Home2ArticleFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated unattached, then added to parent when attachToParent is true,
   * which needs a non-null parent. This keeps the view passed to bind as the NestedScrollView
   * rather than parent.
   */
  @NonNull
  public static Home2ArticleFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home2_article_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Home2ArticleFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv;
      // The search covers only the root's descendants. A view with id rv that is not a
      // PersistentRecyclerView fails the assignment with ClassCastException.
      PersistentRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new Home2ArticleFragmentLayoutBinding((NestedScrollView) rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
