/*
 * Supplies the fully qualified Weather40DaysViewModel name as a Factory of String, delegating to
 * the key set module's provider and rejecting a null result.
 */
package app.weather.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ViewModelKeySet_Factory implements Factory<String> {
  @Override
  public String get() {
    return getViewModelKey();
  }

  public static ViewModelKeySet_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(Weather40DaysViewModelModule.ViewModelKeySetModule.provideViewModelKey());
  }

  /**
   * The holder defers creating the single shared factory until create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    public static final ViewModelKeySet_Factory INSTANCE = new ViewModelKeySet_Factory();
  }
}
