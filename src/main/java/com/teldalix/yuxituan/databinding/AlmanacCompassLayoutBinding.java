/*
 * Holds references to the ScrollView root of almanac_compass_layout and nine child views found by
 * ID. inflate always inflates without attaching, adds the root to the parent only on request, and
 * then calls bind. bind looks up the IDs in a fixed order, and the first lookup that returns null
 * breaks out of the labelled block. It then throws a NullPointerException naming that resource, so
 * an instance is built only when all nine views are found.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.sollevik.calendar.module.toolbox.compass_wh.WHCompassView;
import com.teldalix.yuxituan.R;

public final class AlmanacCompassLayoutBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ShapeTextView mBtnCai;

  @NonNull
  public final ShapeTextView btnFu;

  @NonNull
  public final ShapeTextView mBtnXi;

  @NonNull
  public final ShapeTextView btnYang;

  @NonNull
  public final ShapeTextView mBtnYing;

  @NonNull
  public final WHCompassView mCompassView;

  @NonNull
  public final ConstraintLayout mLlDayPositionLayout;

  @NonNull
  public final TextView mTvDayPositionDesc;

  @NonNull
  public final TextView mTvDayPositionDetail;

  /**
   * Stores the references without checking them; bind is the path that guarantees none is null.
   */
  public AlmanacCompassLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ShapeTextView mBtnCai, @NonNull ShapeTextView btnFu, @NonNull ShapeTextView mBtnXi,
      @NonNull ShapeTextView btnYang, @NonNull ShapeTextView mBtnYing,
      @NonNull WHCompassView mCompassView, @NonNull ConstraintLayout mLlDayPositionLayout,
      @NonNull TextView mTvDayPositionDesc, @NonNull TextView mTvDayPositionDetail) {
    this.rootView = rootView;
    this.mBtnCai = mBtnCai;
    this.btnFu = btnFu;
    this.mBtnXi = mBtnXi;
    this.btnYang = btnYang;
    this.mBtnYing = mBtnYing;
    this.mCompassView = mCompassView;
    this.mLlDayPositionLayout = mLlDayPositionLayout;
    this.mTvDayPositionDesc = mTvDayPositionDesc;
    this.mTvDayPositionDetail = mTvDayPositionDetail;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacCompassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and keeps no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacCompassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view, so the add below happens exactly once.
    View root = inflater.inflate(R.layout.almanac_compass_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacCompassLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so after a break it identifies the missing view for the error
    // message.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor call; falling out of
    // it always leads to the throw below.
    missingId: {
      id = R.id.btn_cai;
      ShapeTextView mBtnCai = ViewBindings.findChildViewById(rootView, id);
      if (mBtnCai == null) {
        break missingId;
      }

      id = R.id.btn_fu;
      ShapeTextView btnFu = ViewBindings.findChildViewById(rootView, id);
      if (btnFu == null) {
        break missingId;
      }

      id = R.id.btn_xi;
      ShapeTextView mBtnXi = ViewBindings.findChildViewById(rootView, id);
      if (mBtnXi == null) {
        break missingId;
      }

      id = R.id.btn_yang;
      ShapeTextView btnYang = ViewBindings.findChildViewById(rootView, id);
      if (btnYang == null) {
        break missingId;
      }

      id = R.id.btn_ying;
      ShapeTextView mBtnYing = ViewBindings.findChildViewById(rootView, id);
      if (mBtnYing == null) {
        break missingId;
      }

      id = R.id.compass_view;
      WHCompassView mCompassView = ViewBindings.findChildViewById(rootView, id);
      if (mCompassView == null) {
        break missingId;
      }

      id = R.id.ll_day_position_layout;
      ConstraintLayout mLlDayPositionLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLlDayPositionLayout == null) {
        break missingId;
      }

      id = R.id.tv_day_position_desc;
      TextView mTvDayPositionDesc = ViewBindings.findChildViewById(rootView, id);
      if (mTvDayPositionDesc == null) {
        break missingId;
      }

      id = R.id.tv_day_position_detail;
      TextView mTvDayPositionDetail = ViewBindings.findChildViewById(rootView, id);
      if (mTvDayPositionDetail == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a ScrollView.
      return new AlmanacCompassLayoutBinding((ScrollView) rootView, mBtnCai, btnFu, mBtnXi, btnYang,
          mBtnYing, mCompassView, mLlDayPositionLayout, mTvDayPositionDesc, mTvDayPositionDetail);
    }
    // getResourceName returns the full package:type/entry name of the missing ID, which makes the
    // error readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails fast here rather than leaving a null field for later code to hit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
