/*
 * Binds the rv_item_msg_tips_layout resource: a FrameLayout root that must contain one
 * MsgTipsView. inflate creates the tree and bind finds that single child, throwing with its
 * resource name if it is absent.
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

public final class RvItemMsgTipsLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MsgTipsView msgTipsView;

  public RvItemMsgTipsLayoutBinding(@NonNull FrameLayout rootView,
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
  public static RvItemMsgTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemMsgTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView runs only when attachToParent is true, so parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.rv_item_msg_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemMsgTipsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, id can only be msg_tips_view when the error path is reached.
      id = R.id.msg_tips_view;
      MsgTipsView msgTipsView = ViewBindings.findChildViewById(rootView, id);
      if (msgTipsView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout raises ClassCastException here.
      return new RvItemMsgTipsLayoutBinding((FrameLayout) rootView, msgTipsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
