/*
 * Binds one banner item of the fishing ground list: a ConstraintLayout root with a
 * SimpleDraweeView iv_thumb and three TextViews tv_distance, tv_labels and tv_name. Each inflate
 * path ends in bind, which finds all four children among the root's descendants in a fixed order
 * and builds the binding, or throws a NullPointerException naming the first id that is missing.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;

public final class FishingGroundListBannerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A SimpleDraweeView, the image view of the Fresco library, used for the item's picture.
   */
  @NonNull
  public final SimpleDraweeView ivThumb;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLabels;

  @NonNull
  public final TextView tvName;

  public FishingGroundListBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivThumb, @NonNull TextView tvDistance, @NonNull TextView tvLabels,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.tvDistance = tvDistance;
    this.tvLabels = tvLabels;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FishingGroundListBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FishingGroundListBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; it receives the view solely through addView
    // below.
    View root = inflater.inflate(R.layout.fishing_ground_list_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FishingGroundListBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // Order is iv_thumb, tv_distance, tv_labels, tv_name. If the first three exist but tv_name
    // does not, the last break leaves id equal to R.id.tv_name and the message names tv_name.
    missingId: {
      id = R.id.iv_thumb;
      SimpleDraweeView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_labels;
      TextView tvLabels = ViewBindings.findChildViewById(rootView, id);
      if (tvLabels == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All four children are non-null here; only the unchecked root cast to ConstraintLayout can
      // still fail, with ClassCastException.
      return new FishingGroundListBannerItemBinding((ConstraintLayout) rootView, ivThumb,
          tvDistance, tvLabels, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries "Missing required view with ID: " plus the full
    // resource name of the failed id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
