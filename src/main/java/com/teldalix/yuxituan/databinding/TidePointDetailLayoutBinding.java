/*
 * Binds tide_point_detail_layout, whose root is a NestedScrollView holding a date selector row, a
 * month text, a MagicIndicator, a date info text, a TideHeightView and two RecyclerViews. bind
 * looks these seven up by id in order and throws a NullPointerException naming the first one
 * missing. Only when all are found does it cast the root and build the binding, so each field is
 * non-null.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.module.toolbox.tide.detail.TideHeightView;
import net.lucode.hackware.magicindicator.MagicIndicator;

/** Holds the views of tide_point_detail_layout. */
public final class TidePointDetailLayoutBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llDateSelector;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvDateInfo;

  /**
   * Typed as TideHeightView, the custom view imported from the tide detail package, not as a
   * RecyclerView.
   */
  @NonNull
  public final TideHeightView rvTideDetail;

  /**
   * ivTiedDown and ivTiedUp are both RecyclerViews, looked up under iv_tied_down and iv_tied_up.
   */
  @NonNull
  public final RecyclerView ivTiedDown;

  @NonNull
  public final RecyclerView ivTiedUp;

  public TidePointDetailLayoutBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout llDateSelector, @NonNull TextView tvMonth, @NonNull MagicIndicator magicIndicator, @NonNull TextView tvDateInfo, @NonNull TideHeightView rvTideDetail, @NonNull RecyclerView ivTiedDown, @NonNull RecyclerView ivTiedUp) {
    this.rootView = rootView;
    this.llDateSelector = llDateSelector;
    this.tvMonth = tvMonth;
    this.magicIndicator = magicIndicator;
    this.tvDateInfo = tvDateInfo;
    this.rvTideDetail = rvTideDetail;
    this.ivTiedDown = ivTiedDown;
    this.ivTiedUp = ivTiedUp;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TidePointDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TidePointDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only, since attachToRoot is false. addView below attaches the
    // root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tide_point_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TidePointDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a break exits with id still holding the id that failed. For
    // example, id holds R.id.magic_indicator if only the date selector and month text were found.
    missingId: {
      id = R.id.ll_date_selector;
      LinearLayout llDateSelector = ViewBindings.findChildViewById(rootView, id);
      if (llDateSelector == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_date_info;
      TextView tvDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateInfo == null) {
        break missingId;
      }

      id = R.id.rv_tide_detail;
      // The unchecked generic result is cast to TideHeightView at this assignment, so a view of
      // another class under rv_tide_detail throws ClassCastException.
      TideHeightView rvTideDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvTideDetail == null) {
        break missingId;
      }

      id = R.id.iv_tied_down;
      RecyclerView ivTiedDown = ViewBindings.findChildViewById(rootView, id);
      if (ivTiedDown == null) {
        break missingId;
      }

      id = R.id.iv_tied_up;
      RecyclerView ivTiedUp = ViewBindings.findChildViewById(rootView, id);
      if (ivTiedUp == null) {
        break missingId;
      }

      // The NestedScrollView cast comes last, after every child is known to exist. A wrong root
      // type therefore surfaces as ClassCastException only for layouts that are otherwise
      // complete.
      return new TidePointDetailLayoutBinding((NestedScrollView) rootView, llDateSelector, tvMonth, magicIndicator, tvDateInfo, rvTideDetail, ivTiedDown, ivTiedUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
