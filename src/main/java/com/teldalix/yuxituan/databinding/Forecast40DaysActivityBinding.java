/*
 * Binds the forecast_40_days_activity layout, a ConstraintLayout screen with a calendar from an
 * external calendar library, month navigation arrows, a back button, date and location labels and
 * a weather trend card view. inflate inflates the layout and always ends in bind; bind can also be
 * called on a root inflated elsewhere. bind finds nine children by ID in a fixed order. It throws
 * a NullPointerException naming the first ID it cannot find, and otherwise wraps the views in a
 * new instance whose final fields expose them.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.module.toolbox.weather.forecast40days.view.WeatherTrendCardView;

public final class Forecast40DaysActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * calendarLayout and calendarView are bound separately from the same tree; this class creates no
   * link between them beyond holding both.
   */
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final FrameLayout flAppbarRootLayout;

  @NonNull
  public final ImageView ivMonthNext;

  @NonNull
  public final ImageView ivMonthPre;

  @NonNull
  public final ImageView ivTitleBarBack;

  /**
   * A project-specific view type; the generic result of findChildViewById is cast to it on
   * assignment.
   */
  @NonNull
  public final WeatherTrendCardView trendView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLoc;

  public Forecast40DaysActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull FrameLayout flAppbarRootLayout, @NonNull ImageView ivMonthNext,
      @NonNull ImageView ivMonthPre, @NonNull ImageView ivTitleBarBack,
      @NonNull WeatherTrendCardView trendView, @NonNull TextView tvDate, @NonNull TextView tvLoc) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.flAppbarRootLayout = flAppbarRootLayout;
    this.ivMonthNext = ivMonthNext;
    this.ivMonthPre = ivMonthPre;
    this.ivTitleBarBack = ivTitleBarBack;
    this.trendView = trendView;
    this.tvDate = tvDate;
    this.tvLoc = tvLoc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Forecast40DaysActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Forecast40DaysActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so root is this layout's root view, then attaches by hand only
    // when asked; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.forecast_40_days_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Forecast40DaysActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id naming
    // the missing view, instead of nesting nine checks.
    missingId: {
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // The search covers every view below rootView, so a calendar nested inside calendarLayout is
      // still found here.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.fl_appbar_root_layout;
      FrameLayout flAppbarRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (flAppbarRootLayout == null) {
        break missingId;
      }

      id = R.id.iv_month_next;
      ImageView ivMonthNext = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthNext == null) {
        break missingId;
      }

      id = R.id.iv_month_pre;
      ImageView ivMonthPre = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthPre == null) {
        break missingId;
      }

      id = R.id.iv_title_bar_back;
      ImageView ivTitleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarBack == null) {
        break missingId;
      }

      id = R.id.trend_view;
      WeatherTrendCardView trendView = ViewBindings.findChildViewById(rootView, id);
      if (trendView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_loc;
      TextView tvLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoc == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast assumes a ConstraintLayout.
      return new Forecast40DaysActivityBinding((ConstraintLayout) rootView, calendarLayout,
          calendarView, flAppbarRootLayout, ivMonthNext, ivMonthPre, ivTitleBarBack, trendView,
          tvDate, tvLoc);
    }
    // For example, if tv_loc is missing, id equals R.id.tv_loc and the message ends with the
    // resource name for tv_loc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
