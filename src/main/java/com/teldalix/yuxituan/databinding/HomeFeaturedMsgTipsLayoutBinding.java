/*
 * Connects the home_featured_msg_tips_layout layout to typed fields. inflate builds the view tree
 * and hands its root to bind, which finds the one required MsgTipsView child and wraps both in a
 * binding. Callers either inflate new views or call bind on a view already built from this layout.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.view.MsgTipsView;

public final class HomeFeaturedMsgTipsLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MsgTipsView msgTipsView;

  public HomeFeaturedMsgTipsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull MsgTipsView msgTipsView) {
    this.rootView = rootView;
    this.msgTipsView = msgTipsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFeaturedMsgTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFeaturedMsgTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params while attaching
    // stays a separate step; when attachToParent is true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.home_featured_msg_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFeaturedMsgTipsLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks out of this block, skipping the return so control reaches
    // the throw with id still naming the missing view.
    missingId: {
      id = R.id.msg_tips_view;
      MsgTipsView msgTipsView = ViewBindings.findChildViewById(rootView, id);
      if (msgTipsView == null) {
        break missingId;
      }

      return new HomeFeaturedMsgTipsLayoutBinding((FrameLayout) rootView, msgTipsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
