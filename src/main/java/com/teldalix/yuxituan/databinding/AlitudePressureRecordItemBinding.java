/*
 * Defines the data-binding type for the alitude_pressure_record_item layout, which shows one
 * RecordItem. The static inflate and bind factories build an instance for that layout, passing
 * DataBindingUtil's default binding component unless a caller supplies one. After creation,
 * callers hand a RecordItem to setRecordItem, whose concrete implementation stores it in
 * mRecordItem and schedules a rebind. getRecordItem returns whatever was last set, or null before
 * any call.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.module.toolbox.altitude_pressure.RecordItem;

public abstract class AlitudePressureRecordItemBinding extends ViewDataBinding {
  /**
   * Observable binding variable that the concrete subclass reads in executeBindings; it is
   * assigned only through setRecordItem so that a rebind is scheduled.
   */
  @Bindable
  public RecordItem mRecordItem;

  @NonNull
  public static AlitudePressureRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so with a non-null root the view can be added to
    // it right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlitudePressureRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object obj) {
    // inflateInternal inflates this layout resource; obj is used as the binding component, and
    // null is allowed.
    return ViewDataBinding.<AlitudePressureRecordItemBinding>inflateInternal(inflater, R.layout.alitude_pressure_record_item, root, attachToRoot, obj);
  }

  @NonNull
  public static AlitudePressureRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlitudePressureRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object obj) {
    // With no parent and attachToRoot false, the returned root view is detached and the caller
    // must add it somewhere.
    return ViewDataBinding.<AlitudePressureRecordItemBinding>inflateInternal(inflater, R.layout.alitude_pressure_record_item, null, false, obj);
  }

  public static AlitudePressureRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlitudePressureRecordItemBinding bind(@NonNull View view, @Nullable Object obj) {
    // The base bind returns a ViewDataBinding for this layout ID, so the cast relies on the view
    // coming from alitude_pressure_record_item.
    return (AlitudePressureRecordItemBinding)bind(obj, view, R.layout.alitude_pressure_record_item);
  }

  @Nullable
  public RecordItem getRecordItem() {
    return mRecordItem;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind rather than updating views
   * at once.
   */
  public abstract void setRecordItem(@Nullable RecordItem recordItem);

  /**
   * _localFieldCount is the number of observable fields the binding watches; the concrete subclass
   * passes 0.
   */
  public AlitudePressureRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
