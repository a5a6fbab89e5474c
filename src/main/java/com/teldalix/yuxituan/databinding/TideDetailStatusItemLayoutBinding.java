/*
 * Binds tide_detail_status_item_layout, a LinearLayout row with a time and a height text. bind
 * looks up tv_time, then tv_height, under the root. If either is missing, its resource name goes
 * into a thrown NullPointerException; otherwise both are stored with the root.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldalix.yuxituan.R;

/** Holds the views of tide_detail_status_item_layout. */
public final class TideDetailStatusItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvHeight;

  public TideDetailStatusItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime, @NonNull TextView tvHeight) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvHeight = tvHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TideDetailStatusItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TideDetailStatusItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent lends only layout params; attaching is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tide_detail_status_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TideDetailStatusItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id holding the id just looked up, so the code after it
    // names exactly the missing view.
    missingId: {
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new TideDetailStatusItemLayoutBinding((LinearLayout) rootView, tvTime, tvHeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
