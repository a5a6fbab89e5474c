/*
 * Binds tide_month_popup_layout, a LinearLayout popup with a today label, previous and next month
 * images around a title, a close image, a RecyclerView and a tidal difference text. bind resolves
 * those seven ids in the fixed order of its steps. At the first lookup that returns null it throws
 * a NullPointerException carrying that id's resource name, so no partial binding is ever returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldalix.yuxituan.R;

/** Holds the views of tide_month_popup_layout. */
public final class TideMonthPopupLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final ImageView ivMonthPre;

  @NonNull
  public final TextView tvMonthTitle;

  @NonNull
  public final ImageView ivMonthNext;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTidalDiff;

  public TideMonthPopupLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvToday, @NonNull ImageView ivMonthPre, @NonNull TextView tvMonthTitle, @NonNull ImageView ivMonthNext, @NonNull ImageView ivClose, @NonNull RecyclerView rv, @NonNull TextView tvTidalDiff) {
    this.rootView = rootView;
    this.tvToday = tvToday;
    this.ivMonthPre = ivMonthPre;
    this.tvMonthTitle = tvMonthTitle;
    this.ivMonthNext = ivMonthNext;
    this.ivClose = ivClose;
    this.rv = rv;
    this.tvTidalDiff = tvTidalDiff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TideMonthPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TideMonthPopupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. The root is added to it by addView below, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.tide_month_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TideMonthPopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step lands after this block with id still set to the failed lookup. For
    // example, id holds R.id.iv_close when the first four views exist but the close image does
    // not.
    missingId: {
      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.iv_month_pre;
      ImageView ivMonthPre = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthPre == null) {
        break missingId;
      }

      id = R.id.tv_month_title;
      TextView tvMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthTitle == null) {
        break missingId;
      }

      id = R.id.iv_month_next;
      ImageView ivMonthNext = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthNext == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_tidal_diff;
      TextView tvTidalDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvTidalDiff == null) {
        break missingId;
      }

      // The constructor arguments follow the field order. The root cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new TideMonthPopupLayoutBinding((LinearLayout) rootView, tvToday, ivMonthPre, tvMonthTitle, ivMonthNext, ivClose, rv, tvTidalDiff);
    }
    // getResourceName turns the numeric id into its package:type/name string, so the message names
    // the view as written in the layout resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
