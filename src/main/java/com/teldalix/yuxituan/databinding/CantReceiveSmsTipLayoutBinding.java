/*
 * Binds the cant_receive_sms_tip_layout layout to its ConstraintLayout root and its single text
 * view, bound from R.id.tv_know. inflate delegates to bind, which throws an exception naming
 * tv_know if that view is absent.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;

public final class CantReceiveSmsTipLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only child this binding resolves, so it is the one view whose absence bind can report.
   */
  @NonNull
  public final TextView knowText;

  public CantReceiveSmsTipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView knowText) {
    this.rootView = rootView;
    this.knowText = knowText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CantReceiveSmsTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adding to the parent is done with addView after inflation, so bind receives the layout's own
   * root. A null parent is allowed only when attachToParent is false.
   */
  @NonNull
  public static CantReceiveSmsTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cant_receive_sms_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CantReceiveSmsTipLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_know;
      TextView knowText = ViewBindings.findChildViewById(rootView, id);
      if (knowText == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after tv_know is found, so a wrong root type shows
      // up as a ClassCastException.
      return new CantReceiveSmsTipLayoutBinding((ConstraintLayout) rootView, knowText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
