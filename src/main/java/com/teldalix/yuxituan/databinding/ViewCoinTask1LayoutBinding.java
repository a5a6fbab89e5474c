/*
 * Holds typed references to a coin task card built from R.layout.view_coin_task_1_layout: a
 * background image, two text views and three guidelines. inflate builds the layout and passes its
 * root to bind. bind looks up the six children by id in order, throws a NullPointerException
 * naming the first one that is missing, and casts the root to ConstraintLayout.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;

public final class ViewCoinTask1LayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The three guidelines are looked up and kept just like the visible views, so bind fails if any
   * of them is removed from the layout.
   */
  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final Guideline guide3;

  @NonNull
  public final SimpleDraweeView ivTaskBg;

  @NonNull
  public final TextView tvTaskContent;

  @NonNull
  public final TextView tvTaskSubContent;

  public ViewCoinTask1LayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guide1,
      @NonNull Guideline guide2, @NonNull Guideline guide3, @NonNull SimpleDraweeView ivTaskBg,
      @NonNull TextView tvTaskContent, @NonNull TextView tvTaskSubContent) {
    this.rootView = rootView;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.guide3 = guide3;
    this.ivTaskBg = ivTaskBg;
    this.tvTaskContent = tvTaskContent;
    this.tvTaskSubContent = tvTaskSubContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCoinTask1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container; the caller must attach it
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCoinTask1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root rather than parent; parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.view_coin_task_1_layout, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCoinTask1LayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup either yields a non-null view or breaks out with id naming it; for example, if
    // guide_2 is absent, id equals R.id.guide_2 and guide_3 onward are skipped.
    missingId: {
      id = R.id.guide_1;
      Guideline guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide_2;
      Guideline guide2 = ViewBindings.findChildViewById(rootView, id);
      if (guide2 == null) {
        break missingId;
      }

      id = R.id.guide_3;
      Guideline guide3 = ViewBindings.findChildViewById(rootView, id);
      if (guide3 == null) {
        break missingId;
      }

      id = R.id.iv_task_bg;
      SimpleDraweeView ivTaskBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskBg == null) {
        break missingId;
      }

      id = R.id.tv_task_content;
      TextView tvTaskContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskContent == null) {
        break missingId;
      }

      id = R.id.tv_task_sub_content;
      TextView tvTaskSubContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSubContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout, even when all six
      // children were found.
      return new ViewCoinTask1LayoutBinding((ConstraintLayout) rootView, guide1, guide2, guide3,
          ivTaskBg, tvTaskContent, tvTaskSubContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
