/*
 * Binds tidal_difference_item: a LinearLayout root holding a ShapeRelativeLayout content block and
 * five TextViews for the description, start and end times, and maximum and minimum heights. Both
 * inflate overloads end in bind. bind resolves the six children in id order. It returns a binding
 * only when every child is found; otherwise it throws, naming the first missing id.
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
import com.allen.library.shape.ShapeRelativeLayout;
import com.teldalix.yuxituan.R;

/** Holds the views of tidal_difference_item. */
public final class TidalDifferenceItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeRelativeLayout llContentLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMaxHeight;

  @NonNull
  public final TextView tvMinHeight;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Five of the arguments are TextViews. Passing them in a different order still compiles but
   * puts, for example, the start time into tvEndTime. The order here matches the alphabetical id
   * order used in bind.
   */
  public TidalDifferenceItemBinding(@NonNull LinearLayout rootView, @NonNull ShapeRelativeLayout llContentLayout, @NonNull TextView tvDesc, @NonNull TextView tvEndTime, @NonNull TextView tvMaxHeight, @NonNull TextView tvMinHeight, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.llContentLayout = llContentLayout;
    this.tvDesc = tvDesc;
    this.tvEndTime = tvEndTime;
    this.tvMaxHeight = tvMaxHeight;
    this.tvMinHeight = tvMinHeight;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TidalDifferenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TidalDifferenceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout params. Attaching is done
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tidal_difference_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TidalDifferenceItemBinding bind(@NonNull View rootView) {
    // id is set before each of the six lookups, so a break leaves it naming the missing view. For
    // example, if tv_max_height is absent, the content layout, description and end time are found
    // first, and the error names tv_max_height.
    int id;
    missingId: {
      id = R.id.ll_content_layout;
      ShapeRelativeLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_max_height;
      TextView tvMaxHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxHeight == null) {
        break missingId;
      }

      id = R.id.tv_min_height;
      TextView tvMinHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvMinHeight == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root throws ClassCastException at this
      // cast.
      return new TidalDifferenceItemBinding((LinearLayout) rootView, llContentLayout, tvDesc, tvEndTime, tvMaxHeight, tvMinHeight, tvStartTime);
    }
    // Converts the numeric id into its package:type/entry resource name, so the exception message
    // ends in, for example, id/tv_max_height.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
