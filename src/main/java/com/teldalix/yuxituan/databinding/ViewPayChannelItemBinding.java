/*
 * Binds the payment channel item layout, whose root is a RelativeLayout holding a checked
 * indicator, a channel icon, a PaymentPromotionView and a name text. The one-argument inflate
 * delegates with no parent. The three-argument form inflates without attaching, optionally adds
 * the root to parent, and then binds the new root. bind finds each child id beneath the root in
 * order and throws for the first one missing.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.view.PaymentPromotionView;

public final class ViewPayChannelItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChannelChecked;

  @NonNull
  public final ImageView ivChannelIcon;

  @NonNull
  public final PaymentPromotionView rlActivityLayout;

  /**
   * Refers to the same object as rootView, since bind fills both from the root cast to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvChannelName;

  public ViewPayChannelItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChannelChecked, @NonNull ImageView ivChannelIcon,
      @NonNull PaymentPromotionView rlActivityLayout, @NonNull RelativeLayout rootLayout,
      @NonNull TextView tvChannelName) {
    this.rootView = rootView;
    this.ivChannelChecked = ivChannelChecked;
    this.ivChannelIcon = ivChannelIcon;
    this.rlActivityLayout = rlActivityLayout;
    this.rootLayout = rootLayout;
    this.tvChannelName = tvChannelName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPayChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPayChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for it, while false keeps the
    // inflater from attaching. Attaching is done below only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.view_pay_channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayChannelItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_channel_checked;
      ImageView ivChannelChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelChecked == null) {
        break missingId;
      }

      id = R.id.iv_channel_icon;
      ImageView ivChannelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelIcon == null) {
        break missingId;
      }

      id = R.id.rl_activity_layout;
      PaymentPromotionView rlActivityLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityLayout == null) {
        break missingId;
      }

      // No lookup is needed for rootLayout because it is the root itself. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_channel_name;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      return new ViewPayChannelItemBinding((RelativeLayout) rootView, ivChannelChecked,
          ivChannelIcon, rlActivityLayout, rootLayout, tvChannelName);
    }
    // Reached only after a break, when id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
