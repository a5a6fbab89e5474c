/*
 * Binds one home2_vip_fragment_layout tree, whose root is a NestedScrollView, and exposes six
 * inner views, including a PersistentRecyclerView under the id rv. The inflate overloads load the
 * layout and call bind. bind resolves every child in a fixed order and either builds the binding
 * or throws a NullPointerException naming the first id it could not find.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.common.nest_scroll.PersistentRecyclerView;

public final class Home2VipFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ShapeConstraintLayout ctlVipTipsLayout;

  @NonNull
  public final ImageView ivVipArrow;

  @NonNull
  public final SimpleDraweeView ivVipIcon;

  /**
   * The field type is PersistentRecyclerView, so a plain RecyclerView under rv in this layout
   * would fail with ClassCastException in bind rather than report a missing view.
   */
  @NonNull
  public final PersistentRecyclerView rv;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final TextView tvVipMore;

  /**
   * No checks run here; bind is the path that guarantees every field comes from the same tree.
   */
  public Home2VipFragmentLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeConstraintLayout ctlVipTipsLayout, @NonNull ImageView ivVipArrow,
      @NonNull SimpleDraweeView ivVipIcon, @NonNull PersistentRecyclerView rv,
      @NonNull TextView tvVipDesc, @NonNull TextView tvVipMore) {
    this.rootView = rootView;
    this.ctlVipTipsLayout = ctlVipTipsLayout;
    this.ivVipArrow = ivVipArrow;
    this.ivVipIcon = ivVipIcon;
    this.rv = rv;
    this.tvVipDesc = tvVipDesc;
    this.tvVipMore = tvVipMore;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static Home2VipFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Home2VipFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params during inflation. It must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.home2_vip_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Home2VipFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first gap, and id keeps that view's id. For example, if iv_vip_icon and
    // tv_vip_more are both missing, the first two lookups succeed and the message names only
    // iv_vip_icon.
    missingId: {
      id = R.id.ctl_vip_tips_layout;
      ShapeConstraintLayout ctlVipTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctlVipTipsLayout == null) {
        break missingId;
      }

      id = R.id.iv_vip_arrow;
      ImageView ivVipArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivVipArrow == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      SimpleDraweeView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.rv;
      PersistentRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_vip_desc;
      TextView tvVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDesc == null) {
        break missingId;
      }

      id = R.id.tv_vip_more;
      TextView tvVipMore = ViewBindings.findChildViewById(rootView, id);
      if (tvVipMore == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all six children are found, so a wrong
      // root type surfaces here as ClassCastException.
      return new Home2VipFragmentLayoutBinding((NestedScrollView) rootView, ctlVipTipsLayout,
          ivVipArrow, ivVipIcon, rv, tvVipDesc, tvVipMore);
    }
    // The int id is turned into its resource name so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
