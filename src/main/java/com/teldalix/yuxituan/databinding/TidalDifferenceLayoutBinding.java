/*
 * Binds tidal_difference_layout: a LinearLayout root with next and previous month icons, a month
 * label and a RecyclerView. inflate builds the tree and passes its root to bind. bind resolves the
 * four children in id order and returns a binding only when all are present. If one is missing, it
 * throws with that view's resource name.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldalix.yuxituan.R;

/** Holds the views of tidal_difference_layout. */
public final class TidalDifferenceLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivMonthNext;

  @NonNull
  public final ImageView ivMonthPre;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvMonth;

  /**
   * ivMonthNext and ivMonthPre are both ImageViews. Swapping them would compile, but each field
   * would then point at the opposite arrow.
   */
  public TidalDifferenceLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMonthNext, @NonNull ImageView ivMonthPre, @NonNull RecyclerView rv, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.ivMonthNext = ivMonthNext;
    this.ivMonthPre = ivMonthPre;
    this.rv = rv;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TidalDifferenceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TidalDifferenceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, using any given parent for layout params only. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.tidal_difference_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TidalDifferenceLayoutBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so that a break reports the right view. For example, if rv is
    // missing, both month icons are found first and the error names rv.
    int id;
    missingId: {
      id = R.id.iv_month_next;
      ImageView ivMonthNext = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthNext == null) {
        break missingId;
      }

      id = R.id.iv_month_pre;
      ImageView ivMonthPre = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthPre == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other type throws ClassCastException here.
      return new TidalDifferenceLayoutBinding((LinearLayout) rootView, ivMonthNext, ivMonthPre, rv, tvMonth);
    }
    // getResourceName yields the package:type/entry name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
