/*
 * Binds tide_port_list_collected_item_layout, a LinearLayout row with name, tide and distance
 * texts and an icon image. bind resolves the four ids in order: name, tide, icon, distance. It
 * throws a NullPointerException naming the first one that is absent, and otherwise stores them
 * with the root, so every field is non-null.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldalix.yuxituan.R;

/** Holds the views of tide_port_list_collected_item_layout. */
public final class TidePortListCollectedItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tideText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView distanceText;

  public TidePortListCollectedItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText, @NonNull TextView tideText, @NonNull ImageView iconImage, @NonNull TextView distanceText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.tideText = tideText;
    this.iconImage = iconImage;
    this.distanceText = distanceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TidePortListCollectedItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TidePortListCollectedItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent; when attachToParent is true, addView below attaches
    // the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.tide_port_list_collected_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TidePortListCollectedItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the id whose lookup just failed. For example, a layout lacking
    // icon_image throws after name_text and tide_text were found, naming icon_image.
    missingId: {
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tide_text;
      TextView tideText = ViewBindings.findChildViewById(rootView, id);
      if (tideText == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.distance_text;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout; otherwise this cast throws ClassCastException even
      // though all four children were found.
      return new TidePortListCollectedItemLayoutBinding((LinearLayout) rootView, nameText, tideText, iconImage, distanceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
