/*
 * Binds three image views, sdv_img_1 to sdv_img_3, that evaluate_list_images_layout adds into a
 * parent the caller supplies. inflate does not return a new root: it attaches the layout's views
 * to parent and binds parent itself, so the parent doubles as the binding's root.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;

public final class EvaluateListImagesLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view bind receives; inflate passes the parent.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final SimpleDraweeView sdvImg1;

  @NonNull
  public final SimpleDraweeView sdvImg2;

  @NonNull
  public final SimpleDraweeView sdvImg3;

  public EvaluateListImagesLayoutBinding(@NonNull View rootView,
      @NonNull SimpleDraweeView sdvImg1, @NonNull SimpleDraweeView sdvImg2,
      @NonNull SimpleDraweeView sdvImg3) {
    this.rootView = rootView;
    this.sdvImg1 = sdvImg1;
    this.sdvImg2 = sdvImg2;
    this.sdvImg3 = sdvImg3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluateListImagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null at run time, so this check fails fast with the
    // name "parent" before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the views land in parent and the
    // lookups below search from parent.
    inflater.inflate(R.layout.evaluate_list_images_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static EvaluateListImagesLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.sdv_img_1;
      SimpleDraweeView sdvImg1 = ViewBindings.findChildViewById(rootView, id);
      if (sdvImg1 == null) {
        break missingId;
      }

      id = R.id.sdv_img_2;
      SimpleDraweeView sdvImg2 = ViewBindings.findChildViewById(rootView, id);
      if (sdvImg2 == null) {
        break missingId;
      }

      id = R.id.sdv_img_3;
      SimpleDraweeView sdvImg3 = ViewBindings.findChildViewById(rootView, id);
      if (sdvImg3 == null) {
        break missingId;
      }

      // rootView is stored uncast here, so any view type is accepted as root.
      return new EvaluateListImagesLayoutBinding(rootView, sdvImg1, sdvImg2, sdvImg3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
