/*
 * Wraps the video detail screen layout in typed fields: a ConstraintLayout root holding a
 * CoinTask1View and a ViewPager2. inflate creates the tree and passes the root to bind. bind
 * resolves coin_task_view and then view_pager. It returns a binding only when both exist and
 * otherwise throws naming the first one it could not find.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.view.CoinTask1View;

public final class VideoDetailLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CoinTask1View coinTaskView;

  @NonNull
  public final ViewPager2 viewPager;

  public VideoDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoinTask1View coinTaskView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.coinTaskView = coinTaskView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the ConstraintLayout root comes back regardless of parent;
    // attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.video_detail_layout, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id records the ID being looked up, so a break from either check carries that ID to the error
    // path below.
    missingId: {
      id = R.id.coin_task_view;
      CoinTask1View coinTaskView = ViewBindings.findChildViewById(rootView, id);
      if (coinTaskView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; another type throws ClassCastException.
      return new VideoDetailLayoutBinding((ConstraintLayout) rootView, coinTaskView, viewPager);
    }
    // getResourceName gives the full name of the absent view's ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
