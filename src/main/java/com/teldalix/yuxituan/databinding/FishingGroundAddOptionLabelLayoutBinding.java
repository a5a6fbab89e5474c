/*
 * Binds fishing_ground_add_option_label_layout, whose root is itself the TextView exposed as
 * tvLabel. Both fields therefore refer to one object, and no child lookup is needed.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldalix.yuxituan.R;

public final class FishingGroundAddOptionLabelLayoutBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvLabel;

  public FishingGroundAddOptionLabelLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FishingGroundAddOptionLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FishingGroundAddOptionLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fishing_ground_add_option_label_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FishingGroundAddOptionLabelLayoutBinding bind(@NonNull View rootView) {
    // The check is explicit because the parameter annotation is not enforced at runtime. A null
    // root fails here with the message rootView rather than later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvLabel = (TextView) rootView;

    // The same TextView fills both constructor slots, so setting text through tvLabel changes the
    // view returned by getRoot.
    return new FishingGroundAddOptionLabelLayoutBinding(tvLabel, tvLabel);
  }
}
