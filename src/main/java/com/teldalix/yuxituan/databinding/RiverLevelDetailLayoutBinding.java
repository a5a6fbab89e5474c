/*
 * Binds a ScrollView-rooted detail screen holding a RiverLevelChartView, a Flow helper, a
 * ConstraintLayout, a LinearLayout, three TextViews and an embedded item layout. inflate creates
 * the tree and delegates to bind. bind resolves each child by ID in a fixed order, and for the
 * embedded item it builds a nested RiverLevelFavoriteItemLayoutBinding instead of keeping the raw
 * view. A missing child stops binding with a NullPointerException naming its ID, so every field of
 * a returned instance is set.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.module.toolbox.river_level.detail.RiverLevelChartView;

public final class RiverLevelDetailLayoutBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final RiverLevelChartView chartView;

  @NonNull
  public final Flow ctlRiversFlow;

  @NonNull
  public final ConstraintLayout ctlSameBasinRivers;

  @NonNull
  public final LinearLayout llOptions;

  /**
   * Holds a whole nested binding rather than a View, so the item's inner views are reached through
   * riverItem's own fields, and the item's root through riverItem.getRoot().
   */
  @NonNull
  public final RiverLevelFavoriteItemLayoutBinding riverItem;

  @NonNull
  public final TextView tvChartDesc;

  @NonNull
  public final TextView tvChartEmpty;

  @NonNull
  public final TextView tvSameBashinRiversTitle;

  public RiverLevelDetailLayoutBinding(@NonNull ScrollView rootView,
      @NonNull RiverLevelChartView chartView, @NonNull Flow ctlRiversFlow,
      @NonNull ConstraintLayout ctlSameBasinRivers, @NonNull LinearLayout llOptions,
      @NonNull RiverLevelFavoriteItemLayoutBinding riverItem, @NonNull TextView tvChartDesc,
      @NonNull TextView tvChartEmpty, @NonNull TextView tvSameBashinRiversTitle) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.ctlRiversFlow = ctlRiversFlow;
    this.ctlSameBasinRivers = ctlSameBasinRivers;
    this.llOptions = llOptions;
    this.riverItem = riverItem;
    this.tvChartDesc = tvChartDesc;
    this.tvChartEmpty = tvChartEmpty;
    this.tvSameBashinRiversTitle = tvSameBashinRiversTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RiverLevelDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiverLevelDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides LayoutParams only. The root is attached by addView when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.river_level_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiverLevelDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so leaving the block by break means id names the child that
    // was missing. The checks run in the order chart_view, ctl_rivers_flow, ctl_same_basin_rivers,
    // ll_options, river_item, tv_chart_desc, tv_chart_empty, tv_same_bashin_rivers_title.
    missingId: {
      id = R.id.chart_view;
      RiverLevelChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.ctl_rivers_flow;
      // Flow is a ConstraintLayout helper, but it is still looked up by ID like any other child
      // and must be present.
      Flow ctlRiversFlow = ViewBindings.findChildViewById(rootView, id);
      if (ctlRiversFlow == null) {
        break missingId;
      }

      id = R.id.ctl_same_basin_rivers;
      ConstraintLayout ctlSameBasinRivers = ViewBindings.findChildViewById(rootView, id);
      if (ctlSameBasinRivers == null) {
        break missingId;
      }

      id = R.id.ll_options;
      LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.river_item;
      // The included item is looked up as a plain View first, so only its presence is checked
      // here.
      View riverItem = ViewBindings.findChildViewById(rootView, id);
      if (riverItem == null) {
        break missingId;
      }
      // The nested bind checks the item's own thirteen children and throws its own
      // NullPointerException if one is missing. That happens before tv_chart_desc and the later
      // IDs are looked up, so the error then names an ID inside the item rather than one of this
      // layout's.
      RiverLevelFavoriteItemLayoutBinding binding_riverItem = RiverLevelFavoriteItemLayoutBinding.bind(riverItem);

      id = R.id.tv_chart_desc;
      TextView tvChartDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChartDesc == null) {
        break missingId;
      }

      id = R.id.tv_chart_empty;
      TextView tvChartEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvChartEmpty == null) {
        break missingId;
      }

      id = R.id.tv_same_bashin_rivers_title;
      TextView tvSameBashinRiversTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSameBashinRiversTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups and the nested bind succeed. The root is cast to
      // ScrollView only at this point.
      return new RiverLevelDetailLayoutBinding((ScrollView) rootView, chartView, ctlRiversFlow,
          ctlSameBasinRivers, llOptions, binding_riverItem, tvChartDesc, tvChartEmpty,
          tvSameBashinRiversTitle);
    }
    // Looks up the resource name of the ID left in id, so the message reads like Missing required
    // view with ID: package:id/chart_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
