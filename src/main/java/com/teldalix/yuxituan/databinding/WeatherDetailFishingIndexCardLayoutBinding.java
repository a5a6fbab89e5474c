/*
 * Binds a card whose root is a RelativeLayout to its fishing-index progress view and two text
 * views for the score and its description. inflate creates the view from the card layout resource
 * and forwards it to bind. bind returns a binding only when all three children are present.
 * Otherwise it throws and names the first child it could not find.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.view.WeatherDetailFishingIndexProgressView;

public final class WeatherDetailFishingIndexCardLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final WeatherDetailFishingIndexProgressView progressView;

  @NonNull
  public final TextView scoreDesc;

  @NonNull
  public final TextView scoreText;

  public WeatherDetailFishingIndexCardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull WeatherDetailFishingIndexProgressView progressView,
      @NonNull TextView scoreDesc, @NonNull TextView scoreText) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.scoreDesc = scoreDesc;
    this.scoreText = scoreText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherDetailFishingIndexCardLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a card that is not attached to any parent; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherDetailFishingIndexCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView, and only when asked. A true flag with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.weather_detail_fishing_index_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDetailFishingIndexCardLayoutBinding bind(@NonNull View rootView) {
    // Unlike bindings that cast the root first, the root is cast to RelativeLayout only after all
    // three children are found. So a missing child is reported before any type problem with the
    // root.
    int id;
    // Order of checks: progress_view, then tv_score_desc, then tv_score_text. The labelled block
    // exits at the first null with id still set to that child's ID.
    missingId: {
      id = R.id.progress_view;
      WeatherDetailFishingIndexProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_score_desc;
      TextView scoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (scoreDesc == null) {
        break missingId;
      }

      id = R.id.tv_score_text;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      return new WeatherDetailFishingIndexCardLayoutBinding((RelativeLayout) rootView, progressView,
          scoreDesc, scoreText);
    }
    // The thrown NullPointerException carries the full resource name, for example
    // package:id/tv_score_text when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
