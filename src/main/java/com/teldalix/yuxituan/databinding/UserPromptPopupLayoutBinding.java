/*
 * Wraps the user prompt popup layout in typed fields: a ConstraintLayout root, a close image, a
 * shaped content layout, a RecyclerView for VIP items and two Fresco SimpleDraweeViews for header
 * and button. inflate builds the tree from the layout resource and passes the root to bind. bind
 * first takes the root as the cl field, then resolves five children in order. The first child that
 * is absent stops the lookup and raises an exception naming its resource.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;

public final class UserPromptPopupLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the root to both fields.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeLinearLayout llContent;

  @NonNull
  public final RecyclerView rvVipItems;

  @NonNull
  public final SimpleDraweeView sdvButton;

  @NonNull
  public final SimpleDraweeView sdvHeader;

  public UserPromptPopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView ivClose,
      @NonNull ShapeLinearLayout llContent, @NonNull RecyclerView rvVipItems,
      @NonNull SimpleDraweeView sdvButton, @NonNull SimpleDraweeView sdvHeader) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.rvVipItems = rvVipItems;
    this.sdvButton = sdvButton;
    this.sdvHeader = sdvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPromptPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the popup root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPromptPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the popup root; attaching happens afterwards only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.user_prompt_popup_layout, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPromptPopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cl is the root itself rather than a looked-up child. This cast runs before any lookup, so
      // a root that is not a ConstraintLayout fails with ClassCastException before any
      // missing-view check.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      // From here on id tracks the current lookup; a break leaves it naming the missing view, e.g.
      // R.id.rv_vip_items if the list is absent.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      ShapeLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_vip_items;
      RecyclerView rvVipItems = ViewBindings.findChildViewById(rootView, id);
      if (rvVipItems == null) {
        break missingId;
      }

      id = R.id.sdv_button;
      SimpleDraweeView sdvButton = ViewBindings.findChildViewById(rootView, id);
      if (sdvButton == null) {
        break missingId;
      }

      id = R.id.sdv_header;
      SimpleDraweeView sdvHeader = ViewBindings.findChildViewById(rootView, id);
      if (sdvHeader == null) {
        break missingId;
      }

      // cl and the cast root are the same object, so the two ConstraintLayout fields always match.
      return new UserPromptPopupLayoutBinding((ConstraintLayout) rootView, cl, ivClose, llContent,
          rvVipItems, sdvButton, sdvHeader);
    }
    // Reached only by break; the resource name of id identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
