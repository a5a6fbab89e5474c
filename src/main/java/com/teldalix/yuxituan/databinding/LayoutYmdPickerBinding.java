/*
 * Binds the year-month-day picker layout under a ShapeConstraintLayout root. It holds cancel and
 * OK ShapeButtons, three ShapeTextViews (date-now, lunar, solar), a LinkageWheelLayout, a
 * ShapeLinearLayout switch row and a date TextView. The layout resource flows through inflate to
 * bind, which resolves all eight children in a fixed order and then builds the binding. The
 * binding only exposes the views; it sets no listeners and loads no wheel data.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.teldalix.yuxituan.R;

public final class LayoutYmdPickerBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  /**
   * This is declared as a ShapeButton, while btnDateNow, btnLunar and btnSolar are ShapeTextViews.
   * Each declared class must match the view in the layout, or bind fails with a ClassCastException
   * on assignment.
   */
  @NonNull
  public final ShapeButton btnCancel;

  @NonNull
  public final ShapeTextView btnDateNow;

  @NonNull
  public final ShapeTextView btnLunar;

  @NonNull
  public final ShapeButton btnOk;

  @NonNull
  public final ShapeTextView btnSolar;

  @NonNull
  public final LinkageWheelLayout dateWheelLayout;

  @NonNull
  public final ShapeLinearLayout llSwitchMode;

  @NonNull
  public final TextView tvDateText;

  public LayoutYmdPickerBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeButton btnCancel, @NonNull ShapeTextView btnDateNow,
      @NonNull ShapeTextView btnLunar, @NonNull ShapeButton btnOk, @NonNull ShapeTextView btnSolar,
      @NonNull LinkageWheelLayout dateWheelLayout, @NonNull ShapeLinearLayout llSwitchMode,
      @NonNull TextView tvDateText) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDateNow = btnDateNow;
    this.btnLunar = btnLunar;
    this.btnOk = btnOk;
    this.btnSolar = btnSolar;
    this.dateWheelLayout = dateWheelLayout;
    this.llSwitchMode = llSwitchMode;
    this.tvDateText = tvDateText;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYmdPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYmdPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. Attaching is done by the addView below,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ymd_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYmdPickerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If btn_ok is absent, btn_cancel, btn_date_now and
    // btn_lunar have already been found, and id is R.id.btn_ok at the break. The exception then
    // names that ID, and the later views are never checked.
    missingId: {
      id = R.id.btn_cancel;
      ShapeButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_date_now;
      ShapeTextView btnDateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnDateNow == null) {
        break missingId;
      }

      id = R.id.btn_lunar;
      ShapeTextView btnLunar = ViewBindings.findChildViewById(rootView, id);
      if (btnLunar == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      ShapeButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_solar;
      ShapeTextView btnSolar = ViewBindings.findChildViewById(rootView, id);
      if (btnSolar == null) {
        break missingId;
      }

      id = R.id.date_wheel_layout;
      // bind only finds the wheel layout and does not configure its columns; the binding just
      // holds the reference.
      LinkageWheelLayout dateWheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateWheelLayout == null) {
        break missingId;
      }

      id = R.id.ll_switch_mode;
      ShapeLinearLayout llSwitchMode = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchMode == null) {
        break missingId;
      }

      id = R.id.tv_date_text;
      TextView tvDateText = ViewBindings.findChildViewById(rootView, id);
      if (tvDateText == null) {
        break missingId;
      }

      // The root is cast to ShapeConstraintLayout, so a root of another class would throw a
      // ClassCastException here, even after all eight lookups succeeded.
      return new LayoutYmdPickerBinding((ShapeConstraintLayout) rootView, btnCancel, btnDateNow,
          btnLunar, btnOk, btnSolar, dateWheelLayout, llSwitchMode, tvDateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
