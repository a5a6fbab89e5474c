/*
 * Binds the community_feed_content_layout layout to its footer, thumbnail and title views. The
 * ShapeConstraintLayout root serves as both rootView and contentLayout. bind casts the root first,
 * then finds three children in order, and throws with the name of the first missing id. Both
 * inflate methods inflate the layout and delegate to bind.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.view.CommunityFeedFooterView;

public final class CommunityFeedContentLayoutBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  /**
   * Same object as rootView; no separate id lookup backs this field.
   */
  @NonNull
  public final ShapeConstraintLayout contentLayout;

  /**
   * Bound from R.id.footer_view, and typed as CommunityFeedFooterView.
   */
  @NonNull
  public final CommunityFeedFooterView footerView;

  @NonNull
  public final SimpleDraweeView ivThumb;

  @NonNull
  public final TextView tvTitle;

  public CommunityFeedContentLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout contentLayout, @NonNull CommunityFeedFooterView footerView,
      @NonNull SimpleDraweeView ivThumb, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.footerView = footerView;
    this.ivThumb = ivThumb;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityFeedContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityFeedContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; adding to the parent happens separately, so bind sees the layout's
    // own root.
    View root = inflater.inflate(R.layout.community_feed_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityFeedContentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Unlike the other lookups, this cast of the root runs before any id is assigned. A root of
    // the wrong class therefore throws a ClassCastException at once, and id is never read.
    missingId: {
      // The root itself doubles as the content layout.
      ShapeConstraintLayout contentLayout = (ShapeConstraintLayout) rootView;

      id = R.id.footer_view;
      CommunityFeedFooterView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      SimpleDraweeView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again here, so the same object is passed as both rootView and
      // contentLayout.
      return new CommunityFeedContentLayoutBinding((ShapeConstraintLayout) rootView, contentLayout,
          footerView, ivThumb, tvTitle);
    }
    // id holds whichever of footer_view, iv_thumb or tv_title was looked up last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
