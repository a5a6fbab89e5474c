/*
 * Wraps the alitude_pressure_record_empty layout, whose FrameLayout root is the only view this
 * binding exposes. The inflate overloads create that root and optionally add it to a parent; bind
 * only checks it and casts it.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldalix.yuxituan.R;

public final class AlitudePressureRecordEmptyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public AlitudePressureRecordEmptyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlitudePressureRecordEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlitudePressureRecordEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alitude_pressure_record_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlitudePressureRecordEmptyBinding bind(@NonNull View rootView) {
    // With no children to look up, a null rootView is the one failure checked here. A root that is
    // not a FrameLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AlitudePressureRecordEmptyBinding((FrameLayout) rootView);
  }
}
