/*
 * Wraps the video detail item layout in typed fields: a FrameLayout root holding a container frame
 * and a ZkVideoHolderView. The inflate methods build the tree and hand the root to bind. bind
 * finds the container first and then the holder view, and throws with the resource name of the
 * first one missing.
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
import com.teldalix.yuxituan.module.video.videoplayer.ZkVideoHolderView;

public final class VideoDetailItemLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Unlike a layout whose container is the root itself, this field is a child that bind looks up
   * by R.id.container.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ZkVideoHolderView videoHolderView;

  public VideoDetailItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ZkVideoHolderView videoHolderView) {
    this.rootView = rootView;
    this.container = container;
    this.videoHolderView = videoHolderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, giving a root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false ensures the item root, not the parent, comes back for bind; attachment is
    // done manually when requested.
    View root = inflater.inflate(R.layout.video_detail_item_layout, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDetailItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out after a failed lookup leaves id naming
    // that view, e.g. R.id.video_holder_view when only the holder is absent.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.video_holder_view;
      ZkVideoHolderView videoHolderView = ViewBindings.findChildViewById(rootView, id);
      if (videoHolderView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new VideoDetailItemLayoutBinding((FrameLayout) rootView, container,
          videoHolderView);
    }
    // Reached only after a break, so id is the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
