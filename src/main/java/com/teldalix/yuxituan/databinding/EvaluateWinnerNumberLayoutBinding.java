/*
 * Wraps the evaluate_winner_number_layout layout, whose root is a single ShapeTextView exposed
 * both as the root and as numberView.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;
import com.teldalix.yuxituan.R;

/**
 * Viewbinding 类，evaluate_winner_number_layout.xml
 */
public final class EvaluateWinnerNumberLayoutBinding implements ViewBinding {
  @NonNull
  public final ShapeTextView rootView;

  /**
   * Always the same object as rootView, since bind passes the one view for both. Text or styling
   * set through either field changes the same view.
   */
  @NonNull
  public final ShapeTextView numberView;

  public EvaluateWinnerNumberLayoutBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView numberView) {
    this.rootView = rootView;
    this.numberView = numberView;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluateWinnerNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluateWinnerNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evaluate_winner_number_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluateWinnerNumberLayoutBinding bind(@NonNull View rootView) {
    // No child lookup happens, so the only checks are this null test and the ShapeTextView casts.
    // The casts throw ClassCastException for a root of any other type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EvaluateWinnerNumberLayoutBinding((ShapeTextView) rootView,
        (ShapeTextView) rootView);
  }
}
