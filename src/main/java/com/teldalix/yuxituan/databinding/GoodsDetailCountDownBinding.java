/*
 * Binds the goods_detail_count_down layout: a ConstraintLayout root, a GoodsAwardProgressBar, an
 * image and a text view. Both inflate overloads hand the inflated root to bind. bind checks the
 * three children by ID, throws naming the first one missing, and otherwise builds the binding.
 * Callers then reach the views through the final fields and getRoot.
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

import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.module.article.award.widget.GoodsAwardProgressBar;

public final class GoodsDetailCountDownBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GoodsAwardProgressBar progressBar;

  @NonNull
  public final ImageView startCountDownImg;

  @NonNull
  public final TextView awardDescText;

  public GoodsDetailCountDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoodsAwardProgressBar progressBar, @NonNull ImageView startCountDownImg,
      @NonNull TextView awardDescText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.startCountDownImg = startCountDownImg;
    this.awardDescText = awardDescText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_detail_count_down, parent, false);
    // Attaching needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailCountDownBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order progress_bar, start_count_down_img, tv_award_desc; the first
    // null breaks out with id still set to that view.
    missingId: {
      id = R.id.progress_bar;
      // findChildViewById is generic, so if the view under this ID is not a GoodsAwardProgressBar,
      // the assignment fails with ClassCastException rather than returning null.
      GoodsAwardProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.start_count_down_img;
      ImageView startCountDownImg = ViewBindings.findChildViewById(rootView, id);
      if (startCountDownImg == null) {
        break missingId;
      }

      // The view with ID tv_award_desc is stored in the field awardDescText, so searching the
      // layout for the field name will not find it.
      id = R.id.tv_award_desc;
      TextView awardDescText = ViewBindings.findChildViewById(rootView, id);
      if (awardDescText == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found.
      return new GoodsDetailCountDownBinding((ConstraintLayout) rootView, progressBar,
          startCountDownImg, awardDescText);
    }
    // Turns the int ID into its full resource name, so the message reads, for example, "Missing
    // required view with ID: <package>:id/progress_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
