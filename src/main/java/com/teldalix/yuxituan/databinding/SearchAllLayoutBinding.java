/*
 * Binds the search_all_layout resource: a NestedScrollView root holding three sections, each made
 * of a LinearLayoutCompat container, a RecyclerView and a TextView. bind finds nine children by ID
 * and reuses the root as nestedScrollView, so rootView and nestedScrollView refer to the same
 * object. A binding is returned only when every lookup succeeds; otherwise the first missing ID is
 * reported.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;

public final class SearchAllLayoutBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat llArticleLayout;

  @NonNull
  public final LinearLayoutCompat llPondLayout;

  @NonNull
  public final LinearLayoutCompat llVideoLayout;

  @NonNull
  public final RecyclerView rvArticle;

  @NonNull
  public final RecyclerView rvPonds;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvArticleMore;

  @NonNull
  public final TextView tvPondMore;

  @NonNull
  public final TextView tvVideoMore;

  public SearchAllLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat llArticleLayout, @NonNull LinearLayoutCompat llPondLayout,
      @NonNull LinearLayoutCompat llVideoLayout, @NonNull RecyclerView rvArticle,
      @NonNull RecyclerView rvPonds, @NonNull RecyclerView rvVideo,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView tvArticleMore,
      @NonNull TextView tvPondMore, @NonNull TextView tvVideoMore) {
    this.rootView = rootView;
    this.llArticleLayout = llArticleLayout;
    this.llPondLayout = llPondLayout;
    this.llVideoLayout = llVideoLayout;
    this.rvArticle = rvArticle;
    this.rvPonds = rvPonds;
    this.rvVideo = rvVideo;
    this.nestedScrollView = nestedScrollView;
    this.tvArticleMore = tvArticleMore;
    this.tvPondMore = tvPondMore;
    this.tvVideoMore = tvVideoMore;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, and attachToParent alone decides the addView call; that call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.search_all_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAllLayoutBinding bind(@NonNull View rootView) {
    // Lookup order is the three containers, then the three lists, then the three text views. For
    // example, if rv_ponds and tv_pond_more are both absent, the break occurs at rv_ponds, so the
    // message names rv_ponds.
    int id;
    missingId: {
      id = R.id.ll_article_layout;
      LinearLayoutCompat llArticleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llArticleLayout == null) {
        break missingId;
      }

      id = R.id.ll_pond_layout;
      LinearLayoutCompat llPondLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPondLayout == null) {
        break missingId;
      }

      id = R.id.ll_video_layout;
      LinearLayoutCompat llVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVideoLayout == null) {
        break missingId;
      }

      id = R.id.rv_article;
      RecyclerView rvArticle = ViewBindings.findChildViewById(rootView, id);
      if (rvArticle == null) {
        break missingId;
      }

      id = R.id.rv_ponds;
      RecyclerView rvPonds = ViewBindings.findChildViewById(rootView, id);
      if (rvPonds == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      // The root is reused rather than searched, so id is left unchanged; this line cannot trigger
      // the missing-view path, but a root that is not a NestedScrollView throws
      // ClassCastException.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      // Lookups resume after the root cast, and id is reassigned again so a failure here reports
      // the text view's own ID.
      id = R.id.tv_article_more;
      TextView tvArticleMore = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleMore == null) {
        break missingId;
      }

      id = R.id.tv_pond_more;
      TextView tvPondMore = ViewBindings.findChildViewById(rootView, id);
      if (tvPondMore == null) {
        break missingId;
      }

      id = R.id.tv_video_more;
      TextView tvVideoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoMore == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as nestedScrollView.
      return new SearchAllLayoutBinding((NestedScrollView) rootView, llArticleLayout, llPondLayout,
          llVideoLayout, rvArticle, rvPonds, rvVideo, nestedScrollView, tvArticleMore, tvPondMore,
          tvVideoMore);
    }
    // Converts the last assigned ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
