/*
 * Binds the evaluate_report_options_popup layout, a LinearLayout root holding a cancel button and
 * a report button. The layout can be inflated here or bound from an existing root. bind requires
 * both buttons and fails naming the first one it cannot find.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeButton;
import com.teldalix.yuxituan.R;

/**
 * Viewbinding 类，evaluate_report_options_popup.xml
 */
public final class EvaluateReportOptionsPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Both buttons share the ShapeButton type, so the ids, not the types, decide which field gets
   * which view. Swapping the ids in the layout would bind without error, with the fields reversed.
   */
  @NonNull
  public final ShapeButton cancelButton;

  @NonNull
  public final ShapeButton reportButton;

  public EvaluateReportOptionsPopupBinding(
    @NonNull LinearLayout rootView,
    @NonNull ShapeButton cancelButton,
    @NonNull ShapeButton reportButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.reportButton = reportButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluateReportOptionsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluateReportOptionsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching is left to addView below, so the view
    // handed to bind is always the popup root.
    View root = inflater.inflate(R.layout.evaluate_report_options_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluateReportOptionsPopupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is reported
    int id;
    missingId: {
      id = R.id.btn_cancel;
      ShapeButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_report;
      ShapeButton reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      return new EvaluateReportOptionsPopupBinding((LinearLayout) rootView, cancelButton,
          reportButton);
    }
    // With btn_cancel present and btn_report absent, id holds R.id.btn_report at this point, so
    // the message ends with that button's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
