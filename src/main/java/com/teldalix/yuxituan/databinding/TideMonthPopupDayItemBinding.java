/*
 * Binds tide_month_popup_day_item, a ShapeLinearLayout day cell with day, lunar and tide texts.
 * bind takes the root itself as itemDayLayout, then looks up the three texts in order. It throws a
 * NullPointerException naming the first missing id, so a built binding holds four non-null views.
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
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.teldalix.yuxituan.R;

/** Holds the views of tide_month_popup_day_item. */
public final class TideMonthPopupDayItemBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout itemDayLayout;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final ShapeTextView tvTide;

  public TideMonthPopupDayItemBinding(@NonNull ShapeLinearLayout rootView, @NonNull ShapeLinearLayout itemDayLayout, @NonNull TextView tvDay, @NonNull TextView tvLunar, @NonNull ShapeTextView tvTide) {
    this.rootView = rootView;
    this.itemDayLayout = itemDayLayout;
    this.tvDay = tvDay;
    this.tvLunar = tvLunar;
    this.tvTide = tvTide;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TideMonthPopupDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TideMonthPopupDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true it must be non-null, since
    // addView below is then called on it.
    View root = inflater.inflate(R.layout.tide_month_popup_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TideMonthPopupDayItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // itemDayLayout is the root cast, the same object as rootView, so it needs no lookup or null
      // check. A root of another type throws ClassCastException before any child is read.
      ShapeLinearLayout itemDayLayout = (ShapeLinearLayout) rootView;

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_tide;
      // tv_tide must be a ShapeTextView. The generic lookup result is assigned without a check, so
      // a view of another type under that id fails with ClassCastException at this assignment.
      ShapeTextView tvTide = ViewBindings.findChildViewById(rootView, id);
      if (tvTide == null) {
        break missingId;
      }

      return new TideMonthPopupDayItemBinding((ShapeLinearLayout) rootView, itemDayLayout, tvDay, tvLunar, tvTide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
