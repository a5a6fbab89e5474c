/*
 * Wraps the tide port list layout in typed fields: a NestedScrollView root containing a
 * near-content frame, a title row, two RecyclerViews and two text views. Both inflate methods end
 * in bind, and bind can also be called on a view already inflated from this layout. bind looks up
 * each child in a fixed order and stops at the first one it cannot find, throwing with that view's
 * resource name.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeFrameLayout;
import com.teldalix.yuxituan.R;

public final class TidePortListLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy and the value getRoot returns; every other field is a
   * descendant that bind found under it.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ShapeFrameLayout nearContentLayout;

  @NonNull
  public final RelativeLayout nearTitleLayout;

  @NonNull
  public final RecyclerView rvCollected;

  @NonNull
  public final RecyclerView rvPort;

  @NonNull
  public final TextView tvCollectTitle;

  @NonNull
  public final TextView tvExpandState;

  public TidePortListLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeFrameLayout nearContentLayout, @NonNull RelativeLayout nearTitleLayout,
      @NonNull RecyclerView rvCollected, @NonNull RecyclerView rvPort,
      @NonNull TextView tvCollectTitle, @NonNull TextView tvExpandState) {
    this.rootView = rootView;
    this.nearContentLayout = nearContentLayout;
    this.nearTitleLayout = nearTitleLayout;
    this.rvCollected = rvCollected;
    this.rvPort = rvPort;
    this.tvCollectTitle = tvCollectTitle;
    this.tvExpandState = tvExpandState;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TidePortListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TidePortListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent only supplies layout params here.
    // LayoutInflater with true would return the parent instead of the layout root, and bind needs
    // the layout root.
    View root = inflater.inflate(R.layout.tide_port_list_layout, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TidePortListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so a break out of this labeled block leaves it naming the
    // missing view. For example, if rv_port is absent, id equals R.id.rv_port when control reaches
    // the throw.
    missingId: {
      id = R.id.rl_near_content;
      ShapeFrameLayout nearContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (nearContentLayout == null) {
        break missingId;
      }

      id = R.id.rl_near_title;
      RelativeLayout nearTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (nearTitleLayout == null) {
        break missingId;
      }

      id = R.id.rv_collected;
      RecyclerView rvCollected = ViewBindings.findChildViewById(rootView, id);
      if (rvCollected == null) {
        break missingId;
      }

      id = R.id.rv_port;
      RecyclerView rvPort = ViewBindings.findChildViewById(rootView, id);
      if (rvPort == null) {
        break missingId;
      }

      id = R.id.tv_collect_title;
      TextView tvCollectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectTitle == null) {
        break missingId;
      }

      id = R.id.tv_expand_state;
      TextView tvExpandState = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandState == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException here after all six lookups succeed.
      return new TidePortListLayoutBinding((NestedScrollView) rootView, nearContentLayout,
          nearTitleLayout, rvCollected, rvPort, tvCollectTitle, tvExpandState);
    }
    // Reached only through a break; getResourceName turns the failing id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
