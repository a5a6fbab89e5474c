/*
 * Binds fishing_ground_comment_add_layout, a NestedScrollView root with nine required child views,
 * among them an edit field, a rating bar and an image list. inflate always passes the new tree to
 * bind. bind finds each child by id in a fixed order and builds the binding only when all nine are
 * present; otherwise it throws, naming the first missing id. The resulting fields are final
 * references into the tree that getRoot returns.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;

import per.wsj.library.AndRatingBar;

public final class FishingGroundCommentAddLayoutBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final SimpleDraweeView ivThumb;

  @NonNull
  public final ShapeLinearLayout llSelectImage;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvPondAddress;

  @NonNull
  public final TextView tvPondName;

  @NonNull
  public final TextView tvRatingName;

  @NonNull
  public final TextView tvRatingScore;

  /**
   * Copies references without validation. Only bind confirms that each view exists before calling
   * this.
   */
  public FishingGroundCommentAddLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etContent, @NonNull SimpleDraweeView ivThumb,
      @NonNull ShapeLinearLayout llSelectImage, @NonNull AndRatingBar ratingBar,
      @NonNull RecyclerView rvImg, @NonNull TextView tvPondAddress, @NonNull TextView tvPondName,
      @NonNull TextView tvRatingName, @NonNull TextView tvRatingScore) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivThumb = ivThumb;
    this.llSelectImage = llSelectImage;
    this.ratingBar = ratingBar;
    this.rvImg = rvImg;
    this.tvPondAddress = tvPondAddress;
    this.tvPondName = tvPondName;
    this.tvRatingName = tvRatingName;
    this.tvRatingScore = tvRatingScore;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FishingGroundCommentAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FishingGroundCommentAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied afterwards with addView, so bind always sees the NestedScrollView
    // root. parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.fishing_ground_comment_add_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the tree under rootView, so rootView must be this layout's root. The
   * final cast to NestedScrollView throws ClassCastException for any other type.
   */
  @NonNull
  public static FishingGroundCommentAddLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      SimpleDraweeView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ll_select_image;
      ShapeLinearLayout llSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (llSelectImage == null) {
        break missingId;
      }

      // Order matters only for reporting. If rating_bar and tv_pond_name were both absent, the
      // message would name rating_bar, because it is checked first.
      id = R.id.rating_bar;
      AndRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_pond_address;
      TextView tvPondAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPondAddress == null) {
        break missingId;
      }

      id = R.id.tv_pond_name;
      TextView tvPondName = ViewBindings.findChildViewById(rootView, id);
      if (tvPondName == null) {
        break missingId;
      }

      id = R.id.tv_rating_name;
      TextView tvRatingName = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingName == null) {
        break missingId;
      }

      id = R.id.tv_rating_score;
      TextView tvRatingScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingScore == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned views.
      return new FishingGroundCommentAddLayoutBinding((NestedScrollView) rootView, etContent,
          ivThumb, llSelectImage, ratingBar, rvImg, tvPondAddress, tvPondName, tvRatingName,
          tvRatingScore);
    }
    // Converts the numeric id to its package:id/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so an incomplete layout surfaces at the first
    // inflate or bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
