/*
 * Binds the bottom notification layout into a container that the caller already owns. inflate adds
 * the layout's content directly into parent and then binds parent itself, so rootView is the
 * caller's container rather than a newly created view. bind collects seven children (tips message
 * layout, root content frame, text guideline, close icon, a ShapeRelativeLayout and two text
 * views) and throws if any of them is absent. There is no inflate without a parent, because the
 * content is placed straight into a parent.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeRelativeLayout;
import com.teldalix.yuxituan.R;

public final class MainBottomNotificationLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever container was passed to bind, not a root
   * produced by this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout ctlTipsMessageLayout;

  @NonNull
  public final FrameLayout flRootContentLayout;

  @NonNull
  public final Guideline guideTextCenterLine;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeRelativeLayout rlOtherLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTipsMessage;

  public MainBottomNotificationLayoutBinding(@NonNull View rootView,
      @NonNull ConstraintLayout ctlTipsMessageLayout,
      @NonNull FrameLayout flRootContentLayout, @NonNull Guideline guideTextCenterLine,
      @NonNull ImageView ivClose, @NonNull ShapeRelativeLayout rlOtherLayout,
      @NonNull TextView tvContent, @NonNull TextView tvTipsMessage) {
    this.rootView = rootView;
    this.ctlTipsMessageLayout = ctlTipsMessageLayout;
    this.flRootContentLayout = flRootContentLayout;
    this.guideTextCenterLine = guideTextCenterLine;
    this.ivClose = ivClose;
    this.rlOtherLayout = rlOtherLayout;
    this.tvContent = tvContent;
    this.tvTipsMessage = tvTipsMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBottomNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation does not stop a null at runtime; this check fails fast with the name
    // parent before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to a non-null parent, so the content
    // becomes parent's children; the return value is not kept because bind searches parent.
    inflater.inflate(R.layout.main_bottom_notification_layout, parent);
    // bind searches below parent, where the newly added children now sit.
    return bind(parent);
  }

  @NonNull
  public static MainBottomNotificationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ctl_tips_message_layout;
      ConstraintLayout ctlTipsMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctlTipsMessageLayout == null) {
        break missingId;
      }

      id = R.id.fl_root_content_layout;
      FrameLayout flRootContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (flRootContentLayout == null) {
        break missingId;
      }

      id = R.id.guide_text_center_line;
      Guideline guideTextCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (guideTextCenterLine == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_other_layout;
      ShapeRelativeLayout rlOtherLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlOtherLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tips_message;
      TextView tvTipsMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsMessage == null) {
        break missingId;
      }

      // No cast is applied, so any View, including the container given to inflate, is accepted as
      // the root once all seven children are found.
      return new MainBottomNotificationLayoutBinding(rootView, ctlTipsMessageLayout,
          flRootContentLayout, guideTextCenterLine, ivClose, rlOtherLayout, tvContent,
          tvTipsMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
