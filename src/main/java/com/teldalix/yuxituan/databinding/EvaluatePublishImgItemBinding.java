/*
 * Binds the evaluate_publish_img_item layout, exposing its root together with a delete icon and an
 * image. inflate builds the view tree and hands its root to bind. bind finds the delete icon and
 * then the image by id, so a binding is only created when both are present.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;

/**
 * Viewbinding 类，evaluate_publish_img_item.xml
 */
public final class EvaluatePublishImgItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final SimpleDraweeView image;

  public EvaluatePublishImgItemBinding(
    @NonNull ConstraintLayout rootView,
    @NonNull ImageView deleteIcon,
    @NonNull SimpleDraweeView image) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluatePublishImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluatePublishImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evaluate_publish_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated by other code, as long as it is a ConstraintLayout containing
   * views with both ids.
   */
  @NonNull
  public static EvaluatePublishImgItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is reported
    int id;
    // The delete icon is looked up first, so if both views are missing the message names
    // iv_delete, not iv_image.
    missingId: {
      id = R.id.iv_delete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new EvaluatePublishImgItemBinding((ConstraintLayout) rootView, deleteIcon, image);
    }
    // Only reached after a break. getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
