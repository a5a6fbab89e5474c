/*
 * Holds typed references to the views of one comment item: a shape-styled constraint root, a
 * Fresco avatar image, a RecyclerView for images and three text views. Callers get an instance
 * from inflate, which builds the layout resource and passes its root to bind, or they call bind
 * directly on a view that is already inflated. bind looks up each child in turn and throws on the
 * first one it cannot find, so the constructor only ever receives a complete set of non-null
 * views.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;

public final class FishingGroundCommentItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentDate;

  @NonNull
  public final TextView tvUserName;

  public FishingGroundCommentItemLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull SimpleDraweeView ivAvatar, @NonNull RecyclerView rvImg,
      @NonNull TextView tvComment, @NonNull TextView tvCommentDate, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rvImg = rvImg;
    this.tvComment = tvComment;
    this.tvCommentDate = tvCommentDate;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FishingGroundCommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the attributes on the layout's root element are not turned into layout
    // params until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FishingGroundCommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params from the root
    // element's attributes; attaching is left to the explicit addView below, so the view is never
    // added twice.
    View root = inflater.inflate(R.layout.fishing_ground_comment_item_layout, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FishingGroundCommentItemLayoutBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after a break it still holds the ID of the
    // lookup that failed.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only one absent ID is
      // reported even if several are absent.
      id = R.id.iv_avatar;
      SimpleDraweeView ivAvatar = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_date;
      TextView tvCommentDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDate == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type raises ClassCastException
      // rather than the NullPointerException below.
      return new FishingGroundCommentItemLayoutBinding((ShapeConstraintLayout) rootView, ivAvatar,
          rvImg, tvComment, tvCommentDate, tvUserName);
    }
    // getResourceName turns the numeric ID into its package:type/name form; for example, the
    // message ends in id/tv_comment when that text view is not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
