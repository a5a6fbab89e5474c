/*
 * Gives typed access to the reading countdown view: a progress bar, a start image and a
 * description text. inflate builds the tree from the layout resource and passes the root to bind.
 * bind looks up the children by ID and builds the holder only when all of them are found;
 * otherwise it throws a NullPointerException naming the missing ID.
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

import com.allen.library.shape.ShapeTextView;
import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.module.article.award.widget.ReadProgressBar;

public final class ArticleDetailCountDownBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ReadProgressBar, so the view with ID progress_bar in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final ReadProgressBar progressBar;

  @NonNull
  public final ImageView startCountDownImage;

  @NonNull
  public final ShapeTextView timingDescription;

  public ArticleDetailCountDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReadProgressBar progressBar, @NonNull ImageView startCountDownImage,
      @NonNull ShapeTextView timingDescription) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.startCountDownImage = startCountDownImage;
    this.timingDescription = timingDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleDetailCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleDetailCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the layout's own ConstraintLayout root is returned and
    // passed to bind.
    View root = inflater.inflate(R.layout.article_detail_count_down, parent, false);
    // When this flag is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleDetailCountDownBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each break jumps past the return to the error path. Lookups go in the order progress_bar,
    // start_count_down_img, tv_timing_desc, so the first of these that is missing is the one
    // reported.
    missingId: {
      id = R.id.progress_bar;
      ReadProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.start_count_down_img;
      ImageView startCountDownImage = ViewBindings.findChildViewById(rootView, id);
      if (startCountDownImage == null) {
        break missingId;
      }

      id = R.id.tv_timing_desc;
      ShapeTextView timingDescription = ViewBindings.findChildViewById(rootView, id);
      if (timingDescription == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; otherwise it throws a
      // ClassCastException.
      return new ArticleDetailCountDownBinding((ConstraintLayout) rootView, progressBar,
          startCountDownImage, timingDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
