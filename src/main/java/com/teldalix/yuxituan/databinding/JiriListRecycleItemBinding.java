/*
 * Binds the jiri_list_recycle_item layout, whose root is itself a ShapeTextView, so no child
 * lookup is needed. bind casts the root once and stores it in both rootView and textView, which
 * therefore point at the same view.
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

public final class JiriListRecycleItemBinding implements ViewBinding {
  @NonNull
  public final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView textView;

  public JiriListRecycleItemBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static JiriListRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JiriListRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jiri_list_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JiriListRecycleItemBinding bind(@NonNull View rootView) {
    // With no children to look up, there is no missing-ID path. An explicit null check stands in
    // for it, and its message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with a ClassCastException.
    ShapeTextView textView = (ShapeTextView) rootView;

    return new JiriListRecycleItemBinding((ShapeTextView) rootView, textView);
  }
}
