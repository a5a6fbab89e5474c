/*
 * Holds the views of the weather_detail_layout screen: a shaped frame, an ImageView, a
 * SimpleDraweeView, a RelativeLayout, a MagicIndicator, a title TextView and a ViewPager, all
 * under a ConstraintLayout root. inflate always leads into bind, which resolves the seven child
 * ids in a fixed order. It throws a NullPointerException naming the first id not found. The root
 * is cast only after every lookup succeeds, so a wrong root type surfaces as ClassCastException
 * and only for a tree that has all seven children.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.allen.library.shape.ShapeFrameLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class WeatherDetailLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeFrameLayout flIndicatorLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * Found under id iv_coin_task; as a Fresco SimpleDraweeView it loads its image from a URI set on
   * the view rather than from a bitmap or drawable.
   */
  @NonNull
  public final SimpleDraweeView ivCoinTaskIcon;

  @NonNull
  public final RelativeLayout rlAppBarLayout;

  /**
   * Shares the tab_indicator id name with WeatherDetailInfoLayoutBinding; this one is searched for
   * below this screen's root only.
   */
  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments are kept as given; only bind checks that they exist.
   */
  public WeatherDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeFrameLayout flIndicatorLayout, @NonNull ImageView ivBack,
      @NonNull SimpleDraweeView ivCoinTaskIcon, @NonNull RelativeLayout rlAppBarLayout,
      @NonNull MagicIndicator tabIndicator, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flIndicatorLayout = flIndicatorLayout;
    this.ivBack = ivBack;
    this.ivCoinTaskIcon = ivCoinTaskIcon;
    this.rlAppBarLayout = rlAppBarLayout;
    this.tabIndicator = tabIndicator;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and its layout attributes unresolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens through addView before
    // bind runs, so a null parent with attachToParent true throws NullPointerException, and an
    // incomplete tree is already attached when bind throws.
    View root = inflater.inflate(R.layout.weather_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDetailLayoutBinding bind(@NonNull View rootView) {
    // Every child view is required; the id last looked up names the one that is missing.
    int id;
    // On a break, id still holds the id whose lookup just failed; for example, a missing ViewPager
    // leaves id at view_pager after the six earlier lookups succeed.
    missingId: {
      id = R.id.fl_indicator_layout;
      ShapeFrameLayout flIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (flIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_coin_task;
      SimpleDraweeView ivCoinTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinTaskIcon == null) {
        break missingId;
      }

      id = R.id.rl_app_bar_layout;
      RelativeLayout rlAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlAppBarLayout == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast then requires a ConstraintLayout
      // root.
      return new WeatherDetailLayoutBinding((ConstraintLayout) rootView, flIndicatorLayout, ivBack,
          ivCoinTaskIcon, rlAppBarLayout, tabIndicator, tvTitle, viewPager);
    }
    // The int id becomes its package:type/entry resource name so the exception names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
