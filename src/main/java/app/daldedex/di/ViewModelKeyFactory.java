/*
 * Dagger factory for the key-set string of FishingGroundDetailViewModel, qualified by Hilt's view
 * model key-set annotation. provideKey calls the module's provideKey and passes the result through
 * a non-null check. create hands out one shared instance from the nested holder.
 */
package app.daldedex.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static ViewModelKeyFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(FishingGroundDetailViewModelModule.KeySetModule.provideKey());
  }

  public static final class InstanceHolder {
    public static final ViewModelKeyFactory INSTANCE = new ViewModelKeyFactory();

    public static ViewModelKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
