/*
 * Binds the views of the life tips detail fragment layout. inflate builds the view tree and hands
 * its root to bind. bind looks up the recycler view and the weather summary text by id and wraps
 * them, with the root, in one holder whose fields are final. If a lookup fails, bind throws a
 * NullPointerException that names the missing id, so a layout that drops or renames either id
 * fails at bind time rather than at first use.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;

public final class LifeTipsDetailFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvWeatherSummary;

  public LifeTipsDetailFragmentLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rv, @NonNull TextView tvWeatherSummary) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvWeatherSummary = tvWeatherSummary;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LifeTipsDetailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeTipsDetailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent while leaving attachment to the next step. parent must be non-null whenever
    // attachToParent is true, or addView cannot be reached on it.
    View root = inflater.inflate(R.layout.life_tips_detail_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeTipsDetailFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_weather_summary;
      TextView tvWeatherSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherSummary == null) {
        break missingId;
      }

      // The root must itself be a NestedScrollView; any other root type makes this cast throw
      // ClassCastException after both lookups have passed.
      return new LifeTipsDetailFragmentLayoutBinding((NestedScrollView) rootView, rv,
          tvWeatherSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
