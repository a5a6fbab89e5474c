/*
 * Wraps the group_detail_layout tree, whose top element is a SmartRefreshLayout, with typed
 * references to a FrameLayout container and a GoodsAwardDragView. The inflate overloads create the
 * tree and pass it to bind. bind looks up both children by id and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.module.article.award.widget.GoodsAwardDragView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class GroupDetailLayoutBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final GoodsAwardDragView groupDetailAwardDrag;

  /**
   * Points to the same object as rootView. bind fills it by casting the root rather than searching
   * for it, because the child search never examines the root itself.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public GroupDetailLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout container, @NonNull GoodsAwardDragView groupDetailAwardDrag,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.container = container;
    this.groupDetailAwardDrag = groupDetailAwardDrag;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView. The view is added by hand so that
   * bind receives the new root and not the parent.
   */
  @NonNull
  public static GroupDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.group_detail_award_drag;
      GoodsAwardDragView groupDetailAwardDrag = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailAwardDrag == null) {
        break missingId;
      }

      // No null check is needed here. A root of another type throws ClassCastException rather than
      // the missing-view error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new GroupDetailLayoutBinding((SmartRefreshLayout) rootView, container,
          groupDetailAwardDrag, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
