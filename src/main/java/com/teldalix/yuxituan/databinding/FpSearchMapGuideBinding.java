/*
 * Wraps the fp_search_map_guide layout in a holder that exposes its guide views: three images and
 * five step buttons, with "next" on steps 1 to 3 and "previous" on steps 2 and 3. Callers either
 * inflate the layout or pass an existing view to bind. bind looks up each required child by ID and
 * then hands all of them to the constructor, which stores them in final fields. The root view must
 * be a ConstraintLayout. A missing child stops the binding with an exception that names the
 * missing ID.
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

import com.allen.library.shape.ShapeButton;
import com.teldalix.yuxituan.R;

public final class FpSearchMapGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeButton btnGuide1Next;

  @NonNull
  public final ShapeButton btnGuide2Next;

  @NonNull
  public final ShapeButton btnGuide2Previous;

  @NonNull
  public final ShapeButton btnGuide3Next;

  @NonNull
  public final ShapeButton btnGuide3Previous;

  @NonNull
  public final ImageView ivGuide1;

  @NonNull
  public final ImageView ivGuide2;

  @NonNull
  public final ImageView ivGuide3;

  /**
   * Stores the references as given, without null checks, so callers other than bind must supply
   * views from the same inflated tree.
   */
  public FpSearchMapGuideBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeButton btnGuide1Next, @NonNull ShapeButton btnGuide2Next,
      @NonNull ShapeButton btnGuide2Previous, @NonNull ShapeButton btnGuide3Next,
      @NonNull ShapeButton btnGuide3Previous, @NonNull ImageView ivGuide1,
      @NonNull ImageView ivGuide2, @NonNull ImageView ivGuide3) {
    this.root = root;
    this.btnGuide1Next = btnGuide1Next;
    this.btnGuide2Next = btnGuide2Next;
    this.btnGuide2Previous = btnGuide2Previous;
    this.btnGuide3Next = btnGuide3Next;
    this.btnGuide3Previous = btnGuide3Previous;
    this.ivGuide1 = ivGuide1;
    this.ivGuide2 = ivGuide2;
    this.ivGuide3 = ivGuide3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FpSearchMapGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FpSearchMapGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout's own root and not the parent;
    // attaching is done manually below, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fp_search_map_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FpSearchMapGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a null result breaks out of this block with id
    // still holding the missing view's ID for the error below.
    missingId: {
      id = R.id.btn_guide1_next;
      // findChildViewById searches rootView's descendants, so these views may sit at any depth
      // under the root.
      ShapeButton btnGuide1Next = ViewBindings.findChildViewById(rootView, id);
      if (btnGuide1Next == null) {
        break missingId;
      }

      id = R.id.btn_guide2_next;
      ShapeButton btnGuide2Next = ViewBindings.findChildViewById(rootView, id);
      if (btnGuide2Next == null) {
        break missingId;
      }

      id = R.id.btn_guide2_previous;
      ShapeButton btnGuide2Previous = ViewBindings.findChildViewById(rootView, id);
      if (btnGuide2Previous == null) {
        break missingId;
      }

      id = R.id.btn_guide3_next;
      ShapeButton btnGuide3Next = ViewBindings.findChildViewById(rootView, id);
      if (btnGuide3Next == null) {
        break missingId;
      }

      id = R.id.btn_guide3_previous;
      ShapeButton btnGuide3Previous = ViewBindings.findChildViewById(rootView, id);
      if (btnGuide3Previous == null) {
        break missingId;
      }

      id = R.id.iv_guide_1;
      ImageView ivGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide1 == null) {
        break missingId;
      }

      id = R.id.iv_guide_2;
      ImageView ivGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide2 == null) {
        break missingId;
      }

      id = R.id.iv_guide_3;
      ImageView ivGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide3 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FpSearchMapGuideBinding((ConstraintLayout) rootView, btnGuide1Next, btnGuide2Next,
          btnGuide2Previous, btnGuide3Next, btnGuide3Previous, ivGuide1, ivGuide2, ivGuide3);
    }
    // getResourceName turns the numeric ID into its package-qualified name, so a missing step-2
    // next button yields a message ending in ":id/btn_guide2_next".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
