/*
 * Maps the activity_main layout onto a ConstraintLayout root plus four children: a FrameLayout
 * container, a Guideline, a MagicIndicator and a ShapeTextView. An instance comes from bind,
 * called directly or through either inflate overload. bind constructs it only after every lookup
 * succeeds. The Guideline is resolved the same way as the visible views, so removing it from the
 * layout also breaks binding.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.teldalix.yuxituan.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Guideline guideLineMall;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final ShapeTextView tvTabMallTips;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull Guideline guideLineMall,
      @NonNull MagicIndicator tabIndicator, @NonNull ShapeTextView tvTabMallTips) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.guideLineMall = guideLineMall;
    this.tabIndicator = tabIndicator;
    this.tvTabMallTips = tvTabMallTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater build matching layout params while
    // returning the inflated root itself; attaching happens afterwards only when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, so when several ids are missing only the earliest is reported.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.guide_line_mall;
      Guideline guideLineMall = ViewBindings.findChildViewById(rootView, id);
      if (guideLineMall == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tv_tab_mall_tips;
      // The generic lookup is cast to the declared type here, so a tv_tab_mall_tips view of
      // another class would throw ClassCastException.
      ShapeTextView tvTabMallTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMallTips == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, fragmentContainer, guideLineMall,
          tabIndicator, tvTabMallTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
