/*
 * Binds the feedback layout: a RelativeLayout root with a container, an XEditText input, a replay
 * container and an expand icon. inflate builds the tree and calls bind. bind looks up the four
 * views in that order and builds the binding only when all are present. Otherwise it throws,
 * naming the first missing id.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;
import com.xw.repo.XEditText;

/**
 * Viewbinding 类，feedback.xml
 */
public final class FeedbackBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Typed as XEditText from com.xw.repo. The view under et_input must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final XEditText inputEdit;

  @NonNull
  public final FrameLayout replayContainer;

  @NonNull
  public final ImageView expandIcon;

  public FeedbackBinding(
    @NonNull RelativeLayout rootView,
    @NonNull FrameLayout container,
    @NonNull XEditText inputEdit,
    @NonNull FrameLayout replayContainer,
    @NonNull ImageView expandIcon) {
    this.rootView = rootView;
    this.container = container;
    this.inputEdit = inputEdit;
    this.replayContainer = replayContainer;
    this.expandIcon = expandIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent. The root then has no container layout params until
   * the caller adds it somewhere.
   */
  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is reported
    int id;
    // Each lookup searches the views under the root. A null result leaves id at the missing view,
    // so if fl_replay is absent the message names fl_replay even though container and et_input
    // were found.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et_input;
      XEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.fl_replay;
      FrameLayout replayContainer = ViewBindings.findChildViewById(rootView, id);
      if (replayContainer == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      return new FeedbackBinding((RelativeLayout) rootView, container, inputEdit, replayContainer,
          expandIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
