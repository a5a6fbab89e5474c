/*
 * Declares the data-binding type for weather_life_tips_item_layout: four view fields and a
 * bindable WeatherTableLifeIndex variable whose setter a subclass supplies. Every inflate overload
 * ends in ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind.
 * Each passes this layout id and either a caller-given component or DataBindingUtil's default. The
 * library then returns the concrete subclass for the layout.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.common.database.weather.table.WeatherTableLifeIndex;

public abstract class WeatherLifeTipsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView iconView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Written by the subclass's setLifeIndex; assigning it directly skips the dirty flag and the
   * rebind request, so the views would not change.
   */
  @Bindable
  public WeatherTableLifeIndex mLifeIndex;

  /**
   * _localFieldCount is the number of observable fields tracked for change callbacks; the subclass
   * passes 0.
   */
  public WeatherLifeTipsItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView iconView, RelativeLayout containerLayout,
      TextView subTitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.containerLayout = containerLayout;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  /**
   * Implementations must store the value and schedule a rebind so the views pick it up.
   */
  public abstract void setLifeIndex(@Nullable WeatherTableLifeIndex lifeIndex);

  @Nullable
  public WeatherTableLifeIndex getLifeIndex() {
    return mLifeIndex;
  }

  @NonNull
  public static WeatherLifeTipsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form adds the default component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WeatherLifeTipsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherLifeTipsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and produces the binding in one step, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<WeatherLifeTipsItemLayoutBinding>inflateInternal(inflater, R.layout.weather_life_tips_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WeatherLifeTipsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<WeatherLifeTipsItemLayoutBinding>inflateInternal(inflater, R.layout.weather_life_tips_item_layout, null, false, component);
  }

  public static WeatherLifeTipsItemLayoutBinding bind(@NonNull View view) {
    // The view must be the root of an inflated weather_life_tips_item_layout, since that layout id
    // is what the library matches against.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherLifeTipsItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding, so the result is cast to this type.
    return (WeatherLifeTipsItemLayoutBinding)bind(component, view, R.layout.weather_life_tips_item_layout);
  }
}
