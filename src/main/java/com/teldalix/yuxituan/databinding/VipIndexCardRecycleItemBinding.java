/*
 * Binds the VIP card list item: a RelativeLayout root holding an avatar image, a background image,
 * two text views and a VipLevelDetailProgressView. inflate creates the root detached, optionally
 * adds it to parent, then binds it; the one-argument form passes no parent and never attaches.
 * bind searches beneath the root for each required id in turn and throws naming the first absent
 * one, so a returned binding always holds all five children.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.view.VipLevelDetailProgressView;

public final class VipIndexCardRecycleItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final SimpleDraweeView sdvVipBg;

  @NonNull
  public final TextView tvAvatarText;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final VipLevelDetailProgressView vipProgressView;

  public VipIndexCardRecycleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView sdvAvatar, @NonNull SimpleDraweeView sdvVipBg,
      @NonNull TextView tvAvatarText, @NonNull TextView tvRole,
      @NonNull VipLevelDetailProgressView vipProgressView) {
    this.rootView = rootView;
    this.sdvAvatar = sdvAvatar;
    this.sdvVipBg = sdvVipBg;
    this.tvAvatarText = tvAvatarText;
    this.tvRole = tvRole;
    this.vipProgressView = vipProgressView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipIndexCardRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipIndexCardRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here lets the inflater create layout parameters for it, even though
    // attachment is left to the explicit addView.
    View root = inflater.inflate(R.layout.vip_index_card_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipIndexCardRecycleItemBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked as sdv_avatar, sdv_vip_bg, tv_avatar_text, tv_role, vip_progress_view. If
    // tv_role and vip_progress_view were both missing, the first break leaves id at tv_role, and
    // that is the name reported.
    missingId: {
      id = R.id.sdv_avatar;
      SimpleDraweeView sdvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.sdv_vip_bg;
      SimpleDraweeView sdvVipBg = ViewBindings.findChildViewById(rootView, id);
      if (sdvVipBg == null) {
        break missingId;
      }

      id = R.id.tv_avatar_text;
      TextView tvAvatarText = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarText == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.vip_progress_view;
      VipLevelDetailProgressView vipProgressView = ViewBindings.findChildViewById(rootView, id);
      if (vipProgressView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      // Because the children are looked up first, a missing child is reported before any cast
      // failure.
      return new VipIndexCardRecycleItemBinding((RelativeLayout) rootView, sdvAvatar, sdvVipBg,
          tvAvatarText, tvRole, vipProgressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
