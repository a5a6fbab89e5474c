/*
 * Holds typed references to the eleven child views of the evaluate_activity_layout resource and to
 * its root, so callers reach them without their own lookups. Either inflate method builds the view
 * tree and passes its root to bind. bind looks up each child by id and hands them all to the
 * constructor, and it can also be called on a tree inflated elsewhere. Every reference is final
 * and set once, so a binding stays tied to the tree it was built from.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;

public final class EvaluateActivityLayoutBinding implements ViewBinding {
  /**
   * The layout root; bind casts it, so the resource's top element must be a ConstraintLayout or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlMiddle;

  @NonNull
  public final EditText etInputComment;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeLinearLayout llTips;

  @NonNull
  public final RecyclerView rvImgs;

  @NonNull
  public final SimpleDraweeView sdvGoodsImg;

  @NonNull
  public final ShapeConstraintLayout stlGoodsContainer;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvInputHint;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ShapeTextView tvTips;

  /**
   * Stores references only, with no lookup or null check, so a caller using it directly must pass
   * views from one tree itself.
   */
  public EvaluateActivityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlMiddle, @NonNull EditText etInputComment,
      @NonNull ImageView ivClose, @NonNull ShapeLinearLayout llTips,
      @NonNull RecyclerView rvImgs, @NonNull SimpleDraweeView sdvGoodsImg,
      @NonNull ShapeConstraintLayout stlGoodsContainer, @NonNull TextView tvGoodsName,
      @NonNull TextView tvInputHint, @NonNull TextView tvPrice, @NonNull ShapeTextView tvTips) {
    this.rootView = rootView;
    this.ctlMiddle = ctlMiddle;
    this.etInputComment = etInputComment;
    this.ivClose = ivClose;
    this.llTips = llTips;
    this.rvImgs = rvImgs;
    this.sdvGoodsImg = sdvGoodsImg;
    this.stlGoodsContainer = stlGoodsContainer;
    this.tvGoodsName = tvGoodsName;
    this.tvInputHint = tvInputHint;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluateActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluateActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params for the root but leaves
    // the add to the step below, so the returned view is the layout root rather than parent.
    View root = inflater.inflate(R.layout.evaluate_activity_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluateActivityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, ctl_middle first and tv_tips last; if both et_input_comment
    // and tv_price are absent, the error names et_input_comment because the block is left at its
    // first miss.
    missingId: {
      id = R.id.ctl_middle;
      ConstraintLayout ctlMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ctlMiddle == null) {
        break missingId;
      }

      id = R.id.et_input_comment;
      EditText etInputComment = ViewBindings.findChildViewById(rootView, id);
      if (etInputComment == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      ShapeLinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.rv_imgs;
      RecyclerView rvImgs = ViewBindings.findChildViewById(rootView, id);
      if (rvImgs == null) {
        break missingId;
      }

      id = R.id.sdv_goods_img;
      SimpleDraweeView sdvGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (sdvGoodsImg == null) {
        break missingId;
      }

      id = R.id.stl_goods_container;
      ShapeConstraintLayout stlGoodsContainer = ViewBindings.findChildViewById(rootView, id);
      if (stlGoodsContainer == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_input_hint;
      TextView tvInputHint = ViewBindings.findChildViewById(rootView, id);
      if (tvInputHint == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      ShapeTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new EvaluateActivityLayoutBinding((ConstraintLayout) rootView, ctlMiddle,
          etInputComment, ivClose, llTips, rvImgs, sdvGoodsImg, stlGoodsContainer, tvGoodsName,
          tvInputHint, tvPrice, tvTips);
    }
    // getResourceName turns the int id into its full name, in the form package:id/name, so the
    // message says which view is absent; a NullPointerException is thrown even though no null was
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
