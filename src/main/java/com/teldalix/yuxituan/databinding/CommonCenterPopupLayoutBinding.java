/*
 * Gives typed access to the common_center_popup_layout views: a title and a description, cancel
 * and confirm buttons, and two plain View instances. inflate inflates the layout without attaching
 * it, optionally adds the root to the parent, and hands it to bind. bind finds six children in the
 * order they are declared and throws with the resource name of the first missing id. Only when all
 * six are found does it cast the root to ShapeConstraintLayout and build the binding.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.teldalix.yuxituan.R;

public final class CommonCenterPopupLayoutBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView stvCancel;

  @NonNull
  public final ShapeTextView stvConfirm;

  @NonNull
  public final TextView tvPopupDesc;

  @NonNull
  public final TextView tvPopupTitle;

  /**
   * viewHorizontal and viewLine are typed as plain View, so any view class satisfies their
   * lookups; only the presence of the id is checked.
   */
  @NonNull
  public final View viewHorizontal;

  @NonNull
  public final View viewLine;

  /**
   * Assigns the arguments without validation. Non-null values are guaranteed only when the
   * constructor is called from bind.
   */
  public CommonCenterPopupLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView stvCancel, @NonNull ShapeTextView stvConfirm,
      @NonNull TextView tvPopupDesc, @NonNull TextView tvPopupTitle, @NonNull View viewHorizontal,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.stvCancel = stvCancel;
    this.stvConfirm = stvConfirm;
    this.tvPopupDesc = tvPopupDesc;
    this.tvPopupTitle = tvPopupTitle;
    this.viewHorizontal = viewHorizontal;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated detached and without LayoutParams taken from a parent.
   */
  @NonNull
  public static CommonCenterPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCenterPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from it while
    // still returning the popup's own root for bind.
    View root = inflater.inflate(R.layout.common_center_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCenterPopupLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break from this block falls through to the throw; the return is the only normal exit.
    missingId: {
      id = R.id.stv_cancel;
      ShapeTextView stvCancel = ViewBindings.findChildViewById(rootView, id);
      if (stvCancel == null) {
        break missingId;
      }

      id = R.id.stv_confirm;
      ShapeTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_popup_desc;
      TextView tvPopupDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupDesc == null) {
        break missingId;
      }

      id = R.id.tv_popup_title;
      TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      id = R.id.view_horizontal;
      View viewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontal == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is cast only here, after all six lookups succeed.
      return new CommonCenterPopupLayoutBinding((ShapeConstraintLayout) rootView, stvCancel,
          stvConfirm, tvPopupDesc, tvPopupTitle, viewHorizontal, viewLine);
    }
    // Resolves the last assigned id to its name. For example, if stv_cancel is found but
    // stv_confirm is missing, the message reports R.id.stv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
