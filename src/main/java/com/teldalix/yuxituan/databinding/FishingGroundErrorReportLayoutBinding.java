/*
 * Binds the error report layout: a LinearLayout root holding an EditText with id et_content,
 * exposed as etContent for reading or filling the report text. The inflate overloads inflate
 * without attaching, attach only on request, then call bind. bind searches the root's descendants
 * for et_content and either returns a binding holding both views or throws.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;

public final class FishingGroundErrorReportLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  public FishingGroundErrorReportLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent) {
    this.rootView = rootView;
    this.etContent = etContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FishingGroundErrorReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FishingGroundErrorReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fishing_ground_error_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FishingGroundErrorReportLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup failure one shared exit; id keeps the id being
    // searched, so the exception after the block names exactly the view that was not found.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // Reached only when the EditText was found; the root is cast unchecked and throws
      // ClassCastException if it is not a LinearLayout.
      return new FishingGroundErrorReportLayoutBinding((LinearLayout) rootView, etContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing et_content the message reads "Missing required view with ID: " followed by the
    // full resource name, in the form package:id/et_content.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
