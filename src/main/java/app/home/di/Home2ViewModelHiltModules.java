package app.home.di;

import androidx.lifecycle.ViewModel;

import com.teldalix.yuxituan.module.home2.Home2ViewModel;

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

/**
 * Hilt 模块，用于管理 [Home2ViewModel] 的依赖注入。
 * 包含两个内部模块：键集模块和绑定模块。
 */
@OriginatingElement(
        topLevelClass = Home2ViewModel.class
)
public final class Home2ViewModelHiltModules {
  /**
   * 键集模块，用于提供 [Home2ViewModel] 的键。
   */
  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class Home2ViewModelKeySetModule {

    /**
     * 提供 [Home2ViewModel] 的键。
     *
     * @return [Home2ViewModel] 的类名。
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKeySet() {
      // This string must stay identical to the @StringKey on bindViewModel and to Home2ViewModel's
      // fully qualified name. Renaming or moving the class means updating both strings, because
      // the key set and the map binding live in different components and are matched only by this
      // text.
      return "com.teldalix.yuxituan.module.home2.Home2ViewModel";
    }
  }

  /**
   * 绑定模块，用于将 [Home2ViewModel] 绑定到 ViewModel 映射。
   */
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class Home2ViewModelBindsModule {
    /**
     * 绑定 [Home2ViewModel] 到 ViewModel 映射。
     *
     * @param impl [Home2ViewModel] 实例。
     * @return 绑定的 ViewModel 实例。
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.teldalix.yuxituan.module.home2.Home2ViewModel")
    public abstract ViewModel bindViewModel(Home2ViewModel impl);
  }
}
