/*
 * Wraps the near-point list item layout in typed fields: a ConstraintLayout root with a marker
 * image and two text views for name and description. inflate builds the hierarchy from the layout
 * resource and hands its root to bind, which resolves the three children in order. A child missing
 * from the hierarchy aborts with an exception that names its resource.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;

public final class TidePortNearPointItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLocMarker;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  public TidePortNearPointItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLocMarker, @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLocMarker = ivLocMarker;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TidePortNearPointItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the item root gets no layout params; adapters usually pass the RecyclerView
    // as parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TidePortNearPointItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned root is the item layout itself; attaching, when
    // requested, happens by hand next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.tide_port_near_point_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TidePortNearPointItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is iv_loc_marker, tv_desc, tv_name; the first null breaks out with id still
    // set to that view's ID.
    missingId: {
      id = R.id.iv_loc_marker;
      ImageView ivLocMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivLocMarker == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new TidePortNearPointItemLayoutBinding((ConstraintLayout) rootView, ivLocMarker,
          tvDesc, tvName);
    }
    // Only reachable via break, so id names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
