/*
 * Keeps typed references to the views of the withdraw_logs_item layout: a ShapeConstraintLayout
 * root with one image view and three text views. The inflate overloads inflate the layout and pass
 * the root to bind. bind finds each child by id in a fixed order and returns a binding only when
 * all of them exist; otherwise it throws with the resource name of the first missing id.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.teldalix.yuxituan.R;

/** Binding for the withdraw_logs_item layout. */
public final class WithdrawLogsItemBinding implements ViewBinding {
  // Field representing the ShapeConstraintLayout rooting the hierarchy.
  @NonNull
  public final ShapeConstraintLayout rootView;
  
  // Field representing a viewReference in the hierarchy.
  @NonNull
  public final ImageView imgLeft;
  
  // Field representing a viewReference in the hierarchy.
  @NonNull
  public final TextView tvAmount;
  
  // Field representing a viewReference in the hierarchy.
  @NonNull
  public final TextView tvDesc;
  
  // Field representing a viewReference in the hierarchy.
  @NonNull
  public final TextView tvTitle;

  public WithdrawLogsItemBinding(
          @NonNull ShapeConstraintLayout rootView,
          @NonNull ImageView imgLeft, @NonNull TextView tvAmount, @NonNull TextView tvDesc,
          @NonNull TextView tvTitle
  ) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.tvAmount = tvAmount;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawLogsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawLogsItemBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added to the parent below
    // instead, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.withdraw_logs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawLogsItemBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order img_left, tv_amount, tv_desc, tv_title, and id always
    // holds the one just tried, so a break reports the first view that is absent.
    missingId: {
      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ShapeConstraintLayout.
      return new WithdrawLogsItemBinding((ShapeConstraintLayout) rootView, imgLeft, tvAmount,
          tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message ends with the full resource name of the
    // missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
