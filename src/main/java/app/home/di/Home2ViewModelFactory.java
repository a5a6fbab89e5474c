package app.home.di;

import com.teldalix.yuxituan.common.weather.WeatherRepository;
import com.teldalix.yuxituan.module.home2.Home2ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * 用于创建 [Home2ViewModel] 的工厂类。
 *
 * @property weatherRepositoryProvider 提供天气数据仓库的 Provider。
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Home2ViewModelFactory implements Factory<Home2ViewModel> {
  /**
   * The provider is stored rather than a WeatherRepository, so each get() asks the provider again
   * instead of reusing one instance.
   */
  public final Provider<WeatherRepository> weatherRepositoryProvider;

  /**
   * 构造函数，注入 `WeatherRepository` 提供者。
   *
   * @param weatherRepositoryProvider 注入的 `WeatherRepository` 提供者。
   */
  public Home2ViewModelFactory(Provider<WeatherRepository> weatherRepositoryProvider) {
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  /**
   * 创建 [Home2ViewModel] 的实例。
   *
   * @return 创建的 [Home2ViewModel] 实例。
   */
  @Override
  public Home2ViewModel get() {
    // Each call builds a new Home2ViewModel; whether the repository is shared depends only on the
    // provider's scope.
    return newInstance(weatherRepositoryProvider.get());
  }

  /**
   * 静态方法用于创建 `Home2ViewModelFactory` 实例。
   *
   * @param weatherRepositoryProvider 注入的 `WeatherRepository` 提供者。
   * @return 创建的 `Home2ViewModelFactory` 实例。
   */
  public static Home2ViewModelFactory create(
      Provider<WeatherRepository> weatherRepositoryProvider) {
    return new Home2ViewModelFactory(weatherRepositoryProvider);
  }

  /**
   * 静态方法用于创建 [Home2ViewModel] 实例。
   *
   * @param weatherRepository 天气数据仓库。
   * @return 创建的 [Home2ViewModel] 实例。
   */
  public static Home2ViewModel newInstance(WeatherRepository weatherRepository) {
    // Lets callers that already hold a repository build the view model without going through a
    // provider.
    return new Home2ViewModel(weatherRepository);
  }
}
