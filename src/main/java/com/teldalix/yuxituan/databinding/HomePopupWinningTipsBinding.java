/*
 * Binds the home_popup_winning_tips layout: a ConstraintLayout root with a SimpleDraweeView
 * background and goods thumbnail, a close ImageView, and four TextViews for title, description,
 * sub-description and button text. inflate creates the tree and passes its root to bind, which
 * resolves the seven children by id in a fixed order. A missing child ends the lookups and raises
 * a NullPointerException carrying that id's resource name, so no binding is returned with absent
 * views.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;

public final class HomePopupWinningTipsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView bgImage;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final SimpleDraweeView goodsThumb;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final TextView tipsDesc;

  @NonNull
  public final TextView tipsSubDesc;

  @NonNull
  public final TextView tipsTitle;

  public HomePopupWinningTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView bgImage, @NonNull ImageView closeButton,
      @NonNull SimpleDraweeView goodsThumb, @NonNull TextView btnText, @NonNull TextView tipsDesc,
      @NonNull TextView tipsSubDesc, @NonNull TextView tipsTitle) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.closeButton = closeButton;
    this.goodsThumb = goodsThumb;
    this.btnText = btnText;
    this.tipsDesc = tipsDesc;
    this.tipsSubDesc = tipsSubDesc;
    this.tipsTitle = tipsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePopupWinningTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePopupWinningTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; addView below attaches when requested
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.home_popup_winning_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePopupWinningTipsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each break leaves id at the view that was not found. For example, if tv_btn_text is missing,
    // bgImage, closeButton and goodsThumb have already been found, tv_tips_desc onward is never
    // searched, and the message names tv_btn_text.
    missingId: {
      id = R.id.iv_bg;
      // iv_bg is bound as a SimpleDraweeView here, so the view with this id in the layout must be
      // that type or the assignment throws ClassCastException.
      SimpleDraweeView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_goods_thumb;
      SimpleDraweeView goodsThumb = ViewBindings.findChildViewById(rootView, id);
      if (goodsThumb == null) {
        break missingId;
      }

      id = R.id.tv_btn_text;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.tv_tips_desc;
      TextView tipsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tipsDesc == null) {
        break missingId;
      }

      id = R.id.tv_tips_sub_desc;
      TextView tipsSubDesc = ViewBindings.findChildViewById(rootView, id);
      if (tipsSubDesc == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      TextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several of them share the
      // TextView type, so a swap would still compile but bind the wrong views.
      return new HomePopupWinningTipsBinding((ConstraintLayout) rootView, bgImage, closeButton,
          goodsThumb, btnText, tipsDesc, tipsSubDesc, tipsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
