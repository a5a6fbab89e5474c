/*
 * Binds the river_level_marker_layout resource, whose root is a TransformersTipRelativeLayout
 * holding four required TextViews. The inflate overloads build the view tree and hand it to bind.
 * bind looks the children up by ID in a fixed order and either returns a fully populated binding
 * or throws, naming the first ID it could not find.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.transformerstip.view.TransformersTipRelativeLayout;

import com.teldalix.yuxituan.R;

public final class RiverLevelMarkerLayoutBinding implements ViewBinding {
  @NonNull
  public final TransformersTipRelativeLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWaterLevel;

  public RiverLevelMarkerLayoutBinding(@NonNull TransformersTipRelativeLayout rootView,
      @NonNull TextView tvAddress, @NonNull TextView tvMore, @NonNull TextView tvName,
      @NonNull TextView tvWaterLevel) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvWaterLevel = tvWaterLevel;
  }

  @Override
  @NonNull
  public TransformersTipRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiverLevelMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiverLevelMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the attach decision rests on attachToParent;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.river_level_marker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiverLevelMarkerLayoutBinding bind(@NonNull View rootView) {
    // Lookups run in the order tv_address, tv_more, tv_name, tv_water_level. For example, if both
    // tv_more and tv_name are absent, the break happens at tv_more, so the message names tv_more
    // and tv_name is never searched.
    int id;
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_water_level;
      TextView tvWaterLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterLevel == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of any other type raises
      // ClassCastException instead of the missing-view error.
      return new RiverLevelMarkerLayoutBinding((TransformersTipRelativeLayout) rootView, tvAddress,
          tvMore, tvName, tvWaterLevel);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
