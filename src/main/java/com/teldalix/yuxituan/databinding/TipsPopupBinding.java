/*
 * Wraps the tips popup layout in typed fields: a ConstraintLayout root holding a close image, a
 * Fresco SimpleDraweeView icon, a detail LinearLayout, a shaped content container and a message
 * text view. The inflate overloads build the view tree and pass its root to bind. bind then
 * resolves the five children one after another and builds the binding only if all are present.
 * Otherwise it throws with the resource name of the first missing view.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeRelativeLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;

public final class TipsPopupBinding implements ViewBinding {
  /**
   * The popup's outermost view; callers hand it to whatever window or container shows the popup
   * via getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SimpleDraweeView ivIcon;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final ShapeRelativeLayout tipsContent;

  @NonNull
  public final TextView tvMessage;

  public TipsPopupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull SimpleDraweeView ivIcon, @NonNull LinearLayout llDetail,
      @NonNull ShapeRelativeLayout tipsContent, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.llDetail = llDetail;
    this.tipsContent = tipsContent;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, which suits content given to a popup window that supplies
    // its own container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the popup root and not the parent; the manual
    // addView below then attaches it when asked.
    View root = inflater.inflate(R.layout.tips_popup, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so a break at any step carries that step's ID to
    // the error message. If iv_close is found but iv_icon is not, the message names iv_icon.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // The generic findChildViewById returns the expected subtype; a view with this ID of another
      // class would fail with ClassCastException on assignment.
      SimpleDraweeView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.tips_content;
      ShapeRelativeLayout tipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tipsContent == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a ConstraintLayout.
      return new TipsPopupBinding((ConstraintLayout) rootView, ivClose, ivIcon, llDetail,
          tipsContent, tvMessage);
    }
    // getResourceName resolves the failing integer ID to its full name for a readable exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
