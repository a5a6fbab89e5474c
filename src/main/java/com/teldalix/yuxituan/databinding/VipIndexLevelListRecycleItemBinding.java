/*
 * Binds the VIP level list section: a ConstraintLayout root holding a RecyclerView and two member
 * benefits text views. The one-argument inflate passes no parent and so never attaches. The
 * three-argument form inflates detached, adds the root to parent on request and binds it. bind
 * resolves rv_vip_level_list, tv_member_benefits_role and tv_member_benefits_title in that order
 * and throws naming the first missing one.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;

public final class VipIndexLevelListRecycleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the RecyclerView reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvVipLevelList;

  @NonNull
  public final TextView tvMemberBenefitsRole;

  @NonNull
  public final TextView tvMemberBenefitsTitle;

  public VipIndexLevelListRecycleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvVipLevelList, @NonNull TextView tvMemberBenefitsRole,
      @NonNull TextView tvMemberBenefitsTitle) {
    this.rootView = rootView;
    this.rvVipLevelList = rvVipLevelList;
    this.tvMemberBenefitsRole = tvMemberBenefitsRole;
    this.tvMemberBenefitsTitle = tvMemberBenefitsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipIndexLevelListRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipIndexLevelListRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_index_level_list_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipIndexLevelListRecycleItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup's null check breaks here with id still holding the missing id. The code after
    // the block turns that id into a resource name for the exception.
    missingId: {
      id = R.id.rv_vip_level_list;
      RecyclerView rvVipLevelList = ViewBindings.findChildViewById(rootView, id);
      if (rvVipLevelList == null) {
        break missingId;
      }

      id = R.id.tv_member_benefits_role;
      TextView tvMemberBenefitsRole = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberBenefitsRole == null) {
        break missingId;
      }

      id = R.id.tv_member_benefits_title;
      TextView tvMemberBenefitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberBenefitsTitle == null) {
        break missingId;
      }

      return new VipIndexLevelListRecycleItemBinding((ConstraintLayout) rootView, rvVipLevelList,
          tvMemberBenefitsRole, tvMemberBenefitsTitle);
    }
    // getResourceName maps the numeric id to its full resource name so the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
