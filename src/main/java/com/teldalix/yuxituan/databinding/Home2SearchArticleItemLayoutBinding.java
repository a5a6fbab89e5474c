/*
 * Binds one home2_search_article_item_layout tree. The inflate overloads load the layout and call
 * bind, which takes the root as itemLayout and finds a thumbnail SimpleDraweeView and a title
 * TextView by id. It throws a NullPointerException naming the first view that is not found.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;

public final class Home2SearchArticleItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is the same object as rootView. bind casts the root rather than searching for it, because
   * the child search covers only the views inside the root.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final SimpleDraweeView ivArticleThumb;

  @NonNull
  public final TextView tvArticleTitle;

  public Home2SearchArticleItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull SimpleDraweeView ivArticleThumb,
      @NonNull TextView tvArticleTitle) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivArticleThumb = ivArticleThumb;
    this.tvArticleTitle = tvArticleTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Home2SearchArticleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Home2SearchArticleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to the explicit addView below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home2_search_article_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Home2SearchArticleItemLayoutBinding bind(@NonNull View rootView) {
    RelativeLayout itemLayout = (RelativeLayout) rootView;

    int id;
    // The thumbnail is looked up before the title. If both are missing, the error names
    // iv_article_thumb.
    missingId: {
      id = R.id.iv_article_thumb;
      SimpleDraweeView ivArticleThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleThumb == null) {
        break missingId;
      }

      id = R.id.tv_article_title;
      TextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      return new Home2SearchArticleItemLayoutBinding((RelativeLayout) rootView, itemLayout,
          ivArticleThumb, tvArticleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
