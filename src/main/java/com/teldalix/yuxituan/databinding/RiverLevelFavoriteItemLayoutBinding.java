/*
 * Binds a list-item layout whose root is a ShapeConstraintLayout holding a ShapeTextView button,
 * two LinearLayouts and eight TextViews, and exposes each as a final field. inflate creates the
 * view tree and delegates to bind. bind requires every child by ID and throws a
 * NullPointerException naming the first one it cannot find. This bind is also called on an
 * embedded item view by RiverLevelDetailLayoutBinding.bind, so a missing child here fails that
 * outer binding too.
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

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.teldalix.yuxituan.R;

public final class RiverLevelFavoriteItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnFavorite;

  /**
   * Refers to the same object as rootView, because bind casts the root itself into this field
   * instead of looking up a child.
   */
  @NonNull
  public final ShapeConstraintLayout layout;

  @NonNull
  public final LinearLayout llCapacityTitleLayout;

  @NonNull
  public final LinearLayout llRiverLevelTitle;

  @NonNull
  public final TextView tvCapacityDetail;

  @NonNull
  public final TextView tvCapacityText;

  @NonNull
  public final TextView tvCapacityUnit;

  @NonNull
  public final TextView tvLevelDetail;

  @NonNull
  public final TextView tvLevelTitleText;

  @NonNull
  public final TextView tvLevelTitleUnit;

  @NonNull
  public final TextView tvRiverAddr;

  @NonNull
  public final TextView tvRiverName;

  /**
   * Takes the root twice, as rootView and as layout. bind passes the same cast root for both.
   */
  public RiverLevelFavoriteItemLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView btnFavorite, @NonNull ShapeConstraintLayout layout,
      @NonNull LinearLayout llCapacityTitleLayout, @NonNull LinearLayout llRiverLevelTitle,
      @NonNull TextView tvCapacityDetail, @NonNull TextView tvCapacityText,
      @NonNull TextView tvCapacityUnit, @NonNull TextView tvLevelDetail,
      @NonNull TextView tvLevelTitleText, @NonNull TextView tvLevelTitleUnit,
      @NonNull TextView tvRiverAddr, @NonNull TextView tvRiverName) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
    this.layout = layout;
    this.llCapacityTitleLayout = llCapacityTitleLayout;
    this.llRiverLevelTitle = llRiverLevelTitle;
    this.tvCapacityDetail = tvCapacityDetail;
    this.tvCapacityText = tvCapacityText;
    this.tvCapacityUnit = tvCapacityUnit;
    this.tvLevelDetail = tvLevelDetail;
    this.tvLevelTitleText = tvLevelTitleText;
    this.tvLevelTitleUnit = tvLevelTitleUnit;
    this.tvRiverAddr = tvRiverAddr;
    this.tvRiverName = tvRiverName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiverLevelFavoriteItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiverLevelFavoriteItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false applies its LayoutParams to the item root without
    // attaching it. addView runs only when attachToParent is true, so that case requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.river_level_favorite_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiverLevelFavoriteItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves the missing child's ID in id. The
    // order is btn_favorite, ll_capacity_title_layout, ll_river_level_title, tv_capacity_detail,
    // tv_capacity_text, tv_capacity_unit, tv_level_detail, tv_level_title_text,
    // tv_level_title_unit, tv_river_addr, tv_river_name.
    missingId: {
      id = R.id.btn_favorite;
      ShapeTextView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      // The cast comes after the btn_favorite lookup. So a root that is not a
      // ShapeConstraintLayout but lacks btn_favorite reports the missing ID, while one that has it
      // fails here with ClassCastException.
      ShapeConstraintLayout layout = (ShapeConstraintLayout) rootView;

      id = R.id.ll_capacity_title_layout;
      LinearLayout llCapacityTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCapacityTitleLayout == null) {
        break missingId;
      }

      id = R.id.ll_river_level_title;
      LinearLayout llRiverLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (llRiverLevelTitle == null) {
        break missingId;
      }

      // The capacity views are resolved before the level views. For example, if tv_capacity_unit
      // and tv_level_detail are both absent, only tv_capacity_unit is reported.
      id = R.id.tv_capacity_detail;
      TextView tvCapacityDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacityDetail == null) {
        break missingId;
      }

      id = R.id.tv_capacity_text;
      TextView tvCapacityText = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacityText == null) {
        break missingId;
      }

      id = R.id.tv_capacity_unit;
      TextView tvCapacityUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacityUnit == null) {
        break missingId;
      }

      id = R.id.tv_level_detail;
      TextView tvLevelDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDetail == null) {
        break missingId;
      }

      id = R.id.tv_level_title_text;
      TextView tvLevelTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitleText == null) {
        break missingId;
      }

      id = R.id.tv_level_title_unit;
      TextView tvLevelTitleUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitleUnit == null) {
        break missingId;
      }

      id = R.id.tv_river_addr;
      TextView tvRiverAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvRiverAddr == null) {
        break missingId;
      }

      // tv_river_name is the last required child. Passing this check means all eleven looked-up
      // views exist.
      id = R.id.tv_river_name;
      TextView tvRiverName = ViewBindings.findChildViewById(rootView, id);
      if (tvRiverName == null) {
        break missingId;
      }

      // rootView and layout receive the same object, one through this cast and one through the
      // earlier cast.
      return new RiverLevelFavoriteItemLayoutBinding((ShapeConstraintLayout) rootView, btnFavorite,
          layout, llCapacityTitleLayout, llRiverLevelTitle, tvCapacityDetail, tvCapacityText,
          tvCapacityUnit, tvLevelDetail, tvLevelTitleText, tvLevelTitleUnit, tvRiverAddr,
          tvRiverName);
    }
    // Resolves the numeric ID kept in id to its package:id/entry name, so the exception tells
    // which item view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
