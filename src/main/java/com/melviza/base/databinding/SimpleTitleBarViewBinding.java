/*
 * Binds the simple_title_bar_view layout to typed fields. inflate inflates it unattached under the
 * given parent, attaches it only when asked and passes the root to bind. bind looks up the six
 * views by id in a fixed order and either builds the binding or fails on the first id it cannot
 * find.
 */
package com.melviza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import baseres.R;

/**
 * Holds the views of simple_title_bar_view. bind also accepts a parent the layout was inflated
 * into, so title_bar is looked up from the given view itself too.
 */
public final class SimpleTitleBarViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final ImageView ivTitleBarBack;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTitleBarTitle;

  private SimpleTitleBarViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRightIcon, @NonNull ImageView ivTitleBarBack,
      @NonNull LinearLayout rightContainer, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvRightText, @NonNull TextView tvTitleBarTitle) {
    this.rootView = rootView;
    this.ivRightIcon = ivRightIcon;
    this.ivTitleBarBack = ivTitleBarBack;
    this.rightContainer = rightContainer;
    this.titleBar = titleBar;
    this.tvRightText = tvRightText;
    this.tvTitleBarTitle = tvTitleBarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleTitleBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleTitleBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately, so the returned
    // view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.simple_title_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleTitleBarViewBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was not
    // found.
    int id;
    // The labeled block lets each failed lookup jump to the one shared error path below instead of
    // repeating the throw six times.
    missingId: {
      id = R.id.iv_right_icon;
      ImageView ivRightIcon = rootView.findViewById(id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_bar_back;
      ImageView ivTitleBarBack = rootView.findViewById(id);
      if (ivTitleBarBack == null) {
        break missingId;
      }

      id = R.id.right_container;
      LinearLayout rightContainer = rootView.findViewById(id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = rootView.findViewById(id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tv_title_bar_title;
      TextView tvTitleBarTitle = rootView.findViewById(id);
      if (tvTitleBarTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here; a root of another type that passes every lookup
      // still fails at this point with ClassCastException.
      return new SimpleTitleBarViewBinding((RelativeLayout) rootView, ivRightIcon, ivTitleBarBack,
          rightContainer, titleBar, tvRightText, tvTitleBarTitle);
    }
    // getResourceName turns the missing numeric id into its resource name so the message is
    // readable; for an id with no resource name, this call itself throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
