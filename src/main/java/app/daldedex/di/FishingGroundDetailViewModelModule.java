/*
 * Registers FishingGroundDetailViewModel with Hilt's view model lookup through two nested modules.
 * The binds module, installed in the view model component, puts the view model into the view model
 * map under its fully qualified class name. The key-set module, installed in the activity-retained
 * component, adds that same string to the set of known keys.
 */
package app.daldedex.di;

import androidx.lifecycle.ViewModel;

import com.teldalix.yuxituan.module.fishing_ground.detail.FishingGroundDetailViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = FishingGroundDetailViewModel.class
)
public final class FishingGroundDetailViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindsModule {
    @Binds
    @IntoMap
    @StringKey("com.teldalix.yuxituan.module.fishing_ground.detail.FishingGroundDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(FishingGroundDetailViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeySetModule {
    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideKey() {
      // Kept identical to the StringKey on bindViewModel, so the key set and the map entry refer
      // to the same view model.
      return "com.teldalix.yuxituan.module.fishing_ground.detail.FishingGroundDetailViewModel";
    }
  }
}
