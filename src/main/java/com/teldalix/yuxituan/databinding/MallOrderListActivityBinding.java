/*
 * Binds the mall_order_list_activity layout, whose root is a LinearLayout, to a MagicIndicator and
 * a ViewPager. inflate creates the tree and hands it to bind. bind finds both children by id,
 * magic_indicator first, and builds the binding only when both exist; otherwise it throws with the
 * first missing id's resource name.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.teldalix.yuxituan.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MallOrderListActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The two child parameters have distinct types, so a swapped call fails to compile rather than
   * binding the wrong view.
   */
  public MallOrderListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallOrderListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallOrderListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; with attachToParent true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.mall_order_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallOrderListActivityBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast needs the inflated root to be a
      // LinearLayout.
      return new MallOrderListActivityBinding((LinearLayout) rootView, magicIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
