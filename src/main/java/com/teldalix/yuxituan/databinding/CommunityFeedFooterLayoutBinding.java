/*
 * Holds typed references to the community_feed_footer_layout views: a SimpleDraweeView avatar, a
 * LinearLayout user container, and text views for the tag, the user name and the view number.
 * Instances come from bind, either called directly or through the two inflate methods. Those
 * methods inflate the layout detached and optionally add the root to a parent. bind checks five
 * ids in order, throws naming the first one absent, and casts the root to RelativeLayout only once
 * all five are found.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;

public final class CommunityFeedFooterLayoutBinding implements ViewBinding {
  /**
   * The RelativeLayout root, returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from R.id.iv_avatar and typed as SimpleDraweeView, so another view class under that id
   * makes bind throw a ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final LinearLayout llUserLayout;

  @NonNull
  public final TextView tvTagName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvViewNumber;

  /**
   * Stores references only; bind is where the presence of each view is enforced.
   */
  public CommunityFeedFooterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivAvatar, @NonNull LinearLayout llUserLayout,
      @NonNull TextView tvTagName, @NonNull TextView tvUserName, @NonNull TextView tvViewNumber) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llUserLayout = llUserLayout;
    this.tvTagName = tvTagName;
    this.tvUserName = tvUserName;
    this.tvViewNumber = tvViewNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument inflate with a null parent and no attach.
   */
  @NonNull
  public static CommunityFeedFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityFeedFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_feed_footer_layout, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityFeedFooterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Only the return below leaves this block normally; every break leads to the throw.
    missingId: {
      id = R.id.iv_avatar;
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_user_layout;
      LinearLayout llUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (llUserLayout == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_view_number;
      TextView tvViewNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvViewNumber == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with a ClassCastException, after all five
      // lookups have run.
      return new CommunityFeedFooterLayoutBinding((RelativeLayout) rootView, ivAvatar, llUserLayout,
          tvTagName, tvUserName, tvViewNumber);
    }
    // For example, if only tv_view_number is missing, the four earlier lookups succeed and the
    // message names R.id.tv_view_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
