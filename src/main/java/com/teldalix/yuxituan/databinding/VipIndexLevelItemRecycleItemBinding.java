/*
 * Binds the VIP level item: a ConstraintLayout root holding a guideline, two plain line views, a
 * level icon, and name and score texts. inflate creates the root unattached, adds it to parent
 * only when attachToParent is true, then binds it. bind looks up six ids beneath the root in a
 * fixed order and throws naming the first it cannot find, so every field of a returned binding is
 * non-null.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;

public final class VipIndexLevelItemRecycleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The guideline is a required id here, so removing it from the layout makes bind fail like any
   * other missing view.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Typed only as View, so callers get no widget-specific methods on the two line views.
   */
  @NonNull
  public final View iconBgLineLeft;

  @NonNull
  public final View iconBgLineRight;

  @NonNull
  public final SimpleDraweeView sdvLevelIcon;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvLevelScore;

  public VipIndexLevelItemRecycleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull View iconBgLineLeft, @NonNull View iconBgLineRight,
      @NonNull SimpleDraweeView sdvLevelIcon, @NonNull TextView tvLevelName,
      @NonNull TextView tvLevelScore) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.iconBgLineLeft = iconBgLineLeft;
    this.iconBgLineRight = iconBgLineRight;
    this.sdvLevelIcon = sdvLevelIcon;
    this.tvLevelName = tvLevelName;
    this.tvLevelScore = tvLevelScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipIndexLevelItemRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipIndexLevelItemRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout parameters, but attach is false. With attachToParent true and
    // parent null, the addView call below throws.
    View root = inflater.inflate(R.layout.vip_index_level_item_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipIndexLevelItemRecycleItemBinding bind(@NonNull View rootView) {
    int id;
    // For example, if icon_bg_line_right is the only missing id, guideline and icon_bg_line_left
    // are found and the third lookup breaks. The message then names icon_bg_line_right, and the
    // icon and texts are never searched.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icon_bg_line_left;
      View iconBgLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconBgLineLeft == null) {
        break missingId;
      }

      id = R.id.icon_bg_line_right;
      View iconBgLineRight = ViewBindings.findChildViewById(rootView, id);
      if (iconBgLineRight == null) {
        break missingId;
      }

      id = R.id.sdv_level_icon;
      SimpleDraweeView sdvLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdvLevelIcon == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tv_level_score;
      TextView tvLevelScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelScore == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a wrong root type surfaces as
      // ClassCastException only when every id is present.
      return new VipIndexLevelItemRecycleItemBinding((ConstraintLayout) rootView, guideline,
          iconBgLineLeft, iconBgLineRight, sdvLevelIcon, tvLevelName, tvLevelScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
