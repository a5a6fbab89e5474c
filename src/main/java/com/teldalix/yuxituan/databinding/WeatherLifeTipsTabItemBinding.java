/*
 * Binds the weather_life_tips_tab_item view, exposing its ShapeConstraintLayout root both as
 * rootView and as clTabLayout, along with two TextViews. bind casts the root first, so a root of
 * any other type fails with ClassCastException before any lookup. It then finds tv_date and
 * tv_week in that order and throws a NullPointerException with the resource name of the first one
 * absent.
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

import com.allen.library.shape.ShapeConstraintLayout;
import com.teldalix.yuxituan.R;

public final class WeatherLifeTipsTabItemBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clTabLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvWeek;

  /**
   * bind passes the same object for rootView and clTabLayout.
   */
  public WeatherLifeTipsTabItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clTabLayout, @NonNull TextView tvDate,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.clTabLayout = clTabLayout;
    this.tvDate = tvDate;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherLifeTipsTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the tab view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherLifeTipsTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView runs before bind, so an incomplete tree is already in parent when bind throws; a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.weather_life_tips_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherLifeTipsTabItemBinding bind(@NonNull View rootView) {
    // The root view doubles as the tab layout.
    ShapeConstraintLayout clTabLayout = (ShapeConstraintLayout) rootView;

    int id;
    // A break leaves id at tv_date or tv_week, whichever lookup returned null.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Both TextViews were found; the repeated cast matches the one made before the lookups.
      return new WeatherLifeTipsTabItemBinding((ShapeConstraintLayout) rootView, clTabLayout,
          tvDate, tvWeek);
    }
    // The int id becomes its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
