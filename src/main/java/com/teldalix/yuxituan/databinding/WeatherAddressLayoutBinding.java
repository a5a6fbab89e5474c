/*
 * Binds the weather_address_layout view tree: a LinearLayoutCompat root holding an ImageView, a
 * RelativeLayout, a MagicIndicator and a ViewPager. inflate creates the tree without attaching it,
 * attaches it only on request, and hands it to bind. bind resolves the four children by id in a
 * fixed order and throws, naming the first one absent. When all are found, it wraps them with the
 * cast root.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.teldalix.yuxituan.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class WeatherAddressLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlAppBarLayout;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final ViewPager viewPager;

  public WeatherAddressLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlAppBarLayout,
      @NonNull MagicIndicator tabIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlAppBarLayout = rlAppBarLayout;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's root, which bind later casts to
    // LinearLayoutCompat.
    View root = inflater.inflate(R.layout.weather_address_layout, parent, false);
    // When this is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherAddressLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups search below the root. If iv_back exists but rl_app_bar_layout does not, the
      // exception names rl_app_bar_layout, and tab_indicator and view_pager are never checked.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id = R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      RelativeLayout rlAppBarLayout = ViewBindings.findChildViewById(rootView, id = R.id.rl_app_bar_layout);
      if (rlAppBarLayout == null) {
        break missingId;
      }

      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id = R.id.tab_indicator);
      if (tabIndicator == null) {
        break missingId;
      }

      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id = R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed, so a mismatched root type gives
      // ClassCastException instead of the missing-view message.
      return new WeatherAddressLayoutBinding((LinearLayoutCompat) rootView, ivBack, rlAppBarLayout, tabIndicator, viewPager);
    }
    // getResourceName turns the numeric id kept from the failed lookup into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
