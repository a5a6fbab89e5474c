/*
 * Binds home2_card_video_layout, whose root is a ShapeRelativeLayout holding a
 * horizontal-or-vertical LinearLayout, a RecyclerView and a text view. inflate builds the tree and
 * calls bind. bind resolves the three children by id and throws, naming the first id it cannot
 * find, when any is absent.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeRelativeLayout;
import com.teldalix.yuxituan.R;

public final class Home2CardVideoLayoutBinding implements ViewBinding {
  @NonNull
  public final ShapeRelativeLayout rootView;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final RecyclerView videoList;

  @NonNull
  public final LinearLayout videoTypeLayout;

  /**
   * Arguments are positional in the order layout, list, text, which differs from the field order.
   */
  public Home2CardVideoLayoutBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull LinearLayout videoTypeLayout, @NonNull RecyclerView videoList,
      @NonNull TextView moreText) {
    this.rootView = rootView;
    this.moreText = moreText;
    this.videoList = videoList;
    this.videoTypeLayout = videoTypeLayout;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Home2CardVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Home2CardVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is left to the addView call below
    // so it follows attachToParent.
    View root = inflater.inflate(R.layout.home2_card_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Home2CardVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so breaking out of this block leaves the failing id for the
    // throw. Order is ll_video_type, rv_video, tv_more, and the first absent one is reported.
    missingId: {
      id = R.id.ll_video_type;
      LinearLayout videoTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoTypeLayout == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      // The root is cast inline here, after all three lookups, so a wrong root type throws
      // ClassCastException only when every child was found; unlike the item bindings it is not
      // stored a second time as a content field.
      return new Home2CardVideoLayoutBinding((ShapeRelativeLayout) rootView, videoTypeLayout,
          videoList, moreText);
    }
    // Reached only through a break; getResourceName gives the id's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
