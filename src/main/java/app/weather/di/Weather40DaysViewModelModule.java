/*
 * Registers Weather40DaysViewModel with Hilt through two nested modules. The binding module,
 * installed in ViewModelComponent, puts the view model into the HiltViewModelMap under its
 * class-name key. The singleton-level key set module adds that same string to the key set.
 */
package app.weather.di;

import androidx.lifecycle.ViewModel;

import com.teldalix.yuxituan.module.toolbox.weather.forecast40days.Weather40DaysViewModel;

import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = Weather40DaysViewModel.class
)
public final class Weather40DaysViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    @Binds
    @IntoMap
    @StringKey("com.teldalix.yuxituan.module.toolbox.weather.forecast40days.Weather40DaysViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(Weather40DaysViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class ViewModelKeySetModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // This string must match the StringKey on bindViewModel exactly, because both modules refer
      // to the same view model.
      return "com.teldalix.yuxituan.module.toolbox.weather.forecast40days.Weather40DaysViewModel";
    }
  }
}
