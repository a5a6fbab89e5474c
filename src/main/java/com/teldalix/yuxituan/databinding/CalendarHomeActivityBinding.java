/*
 * Exposes typed references to the views of the calendar_home_activity layout: CalendarLayout and
 * CalendarView, a CalendarCardView, and the app-bar and jiri controls. Callers get an instance
 * either from inflate, which inflates the layout and then delegates to bind, or from bind on an
 * existing root. bind looks up thirteen child views in a fixed order and throws, naming the first
 * id it cannot find. It constructs the binding only when all thirteen are present, and the root
 * must be a LinearLayoutCompat.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.view.CalendarCardView;

public final class CalendarHomeActivityBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. bind obtains it by casting the given root, but only after
   * all lookups succeed.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Bound from R.id.calendar_card_view. The other two calendar fields use the camel-case ids
   * calendarLayout and calendarView, so the id styles differ within this layout.
   */
  @NonNull
  public final CalendarCardView calendarCardView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout ctlAppbarExpandLayout;

  @NonNull
  public final HorizontalScrollView hsvJiri;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivJiriMore;

  @NonNull
  public final LinearLayout llJiriLayout;

  @NonNull
  public final LinearLayout llJiriOptions;

  @NonNull
  public final RelativeLayout rlAppBarLayout;

  /**
   * Typed as ShapeTextView, so a plain TextView under R.id.stv_back_to_today makes bind throw a
   * ClassCastException. The same applies to stvSwitchJiri.
   */
  @NonNull
  public final ShapeTextView stvBackToToday;

  @NonNull
  public final ShapeTextView stvSwitchJiri;

  @NonNull
  public final TextView tvCurrentCalendarDate;

  /**
   * Only assigns the arguments; all null checks happen in bind.
   */
  public CalendarHomeActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CalendarCardView calendarCardView, @NonNull CalendarLayout calendarLayout,
      @NonNull CalendarView calendarView, @NonNull ConstraintLayout ctlAppbarExpandLayout,
      @NonNull HorizontalScrollView hsvJiri, @NonNull ImageView ivBack,
      @NonNull ImageView ivJiriMore, @NonNull LinearLayout llJiriLayout,
      @NonNull LinearLayout llJiriOptions, @NonNull RelativeLayout rlAppBarLayout,
      @NonNull ShapeTextView stvBackToToday, @NonNull ShapeTextView stvSwitchJiri,
      @NonNull TextView tvCurrentCalendarDate) {
    this.rootView = rootView;
    this.calendarCardView = calendarCardView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.ctlAppbarExpandLayout = ctlAppbarExpandLayout;
    this.hsvJiri = hsvJiri;
    this.ivBack = ivBack;
    this.ivJiriMore = ivJiriMore;
    this.llJiriLayout = llJiriLayout;
    this.llJiriOptions = llJiriOptions;
    this.rlAppBarLayout = rlAppBarLayout;
    this.stvBackToToday = stvBackToToday;
    this.stvSwitchJiri = stvSwitchJiri;
    this.tvCurrentCalendarDate = tvCurrentCalendarDate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attach. The returned root is detached
   * and has no LayoutParams taken from a parent.
   */
  @NonNull
  public static CalendarHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true. Attaching would make
    // inflate return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.calendar_home_activity, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarHomeActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block is the only way to reach the throw below. A full pass through
    // every lookup returns the binding.
    missingId: {
      id = R.id.calendar_card_view;
      // Each result is assigned to a variable of the expected class. A view of the wrong class
      // under the right id therefore throws a ClassCastException here, not a missing-view error.
      CalendarCardView calendarCardView = ViewBindings.findChildViewById(rootView, id);
      if (calendarCardView == null) {
        break missingId;
      }

      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.ctl_appbar_expand_layout;
      ConstraintLayout ctlAppbarExpandLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctlAppbarExpandLayout == null) {
        break missingId;
      }

      id = R.id.hsv_jiri;
      HorizontalScrollView hsvJiri = ViewBindings.findChildViewById(rootView, id);
      if (hsvJiri == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_jiri_more;
      ImageView ivJiriMore = ViewBindings.findChildViewById(rootView, id);
      if (ivJiriMore == null) {
        break missingId;
      }

      id = R.id.ll_jiri_layout;
      LinearLayout llJiriLayout = ViewBindings.findChildViewById(rootView, id);
      if (llJiriLayout == null) {
        break missingId;
      }

      id = R.id.ll_jiri_options;
      LinearLayout llJiriOptions = ViewBindings.findChildViewById(rootView, id);
      if (llJiriOptions == null) {
        break missingId;
      }

      id = R.id.rl_app_bar_layout;
      RelativeLayout rlAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlAppBarLayout == null) {
        break missingId;
      }

      id = R.id.stv_back_to_today;
      ShapeTextView stvBackToToday = ViewBindings.findChildViewById(rootView, id);
      if (stvBackToToday == null) {
        break missingId;
      }

      id = R.id.stv_switch_jiri;
      ShapeTextView stvSwitchJiri = ViewBindings.findChildViewById(rootView, id);
      if (stvSwitchJiri == null) {
        break missingId;
      }

      id = R.id.tv_current_calendar_date;
      TextView tvCurrentCalendarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCalendarDate == null) {
        break missingId;
      }

      // Casts the root to LinearLayoutCompat. The same object serves as rootView and as the
      // ancestor searched for every looked-up view.
      return new CalendarHomeActivityBinding((LinearLayoutCompat) rootView, calendarCardView,
          calendarLayout, calendarView, ctlAppbarExpandLayout, hsvJiri, ivBack, ivJiriMore,
          llJiriLayout, llJiriOptions, rlAppBarLayout, stvBackToToday, stvSwitchJiri,
          tvCurrentCalendarDate);
    }
    // id still holds the last value assigned before the break, which is the first view found
    // missing. For example, if iv_back is absent, the name reported is that of R.id.iv_back, and
    // the ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
