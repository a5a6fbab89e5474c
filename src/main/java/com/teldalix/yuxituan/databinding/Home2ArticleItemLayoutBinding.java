/*
 * Binds home2_article_item_layout: a ConstraintLayout root that also serves as itemContainer, plus
 * a SimpleDraweeView and two TextViews. bind takes the root first, then looks up iv_thumb,
 * tv_title and tv_views_count in that order. It builds the binding only when all three exist, and
 * otherwise throws a NullPointerException naming the first absent id.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;

public final class Home2ArticleItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, supplied by casting the root in bind, so anything set on either field
   * acts on the whole item view.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final SimpleDraweeView ivThumb;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewsCount;

  public Home2ArticleItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer, @NonNull SimpleDraweeView ivThumb,
      @NonNull TextView tvTitle, @NonNull TextView tvViewsCount) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivThumb = ivThumb;
    this.tvTitle = tvTitle;
    this.tvViewsCount = tvViewsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: with no parent, the root's layout_ attributes give no LayoutParams until
   * the view is attached.
   */
  @NonNull
  public static Home2ArticleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Home2ArticleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home2_article_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Home2ArticleItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by cast, not by lookup, because findChildViewById searches only below
      // the root. A root that is not a ConstraintLayout throws ClassCastException here, before any
      // id is checked.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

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

      id = R.id.tv_views_count;
      TextView tvViewsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewsCount == null) {
        break missingId;
      }

      return new Home2ArticleItemLayoutBinding((ConstraintLayout) rootView, itemContainer, ivThumb,
          tvTitle, tvViewsCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
