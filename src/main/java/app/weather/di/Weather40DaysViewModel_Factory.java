/*
 * Builds Weather40DaysViewModel instances by taking a WeatherRepository from the stored provider
 * on each get call and passing it to the constructor. create wraps a provider in a new factory,
 * and newInstance builds a view model directly from a repository the caller already has.
 */
package app.weather.di;

import com.teldalix.yuxituan.common.weather.WeatherRepository;
import com.teldalix.yuxituan.module.toolbox.weather.forecast40days.Weather40DaysViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Weather40DaysViewModel_Factory implements Factory<Weather40DaysViewModel> {
  public final Provider<WeatherRepository> repositoryProvider;

  public Weather40DaysViewModel_Factory(Provider<WeatherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Weather40DaysViewModel get() {
    // The provider is asked on every call, so whether instances share a repository depends on how
    // that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static Weather40DaysViewModel_Factory create(
      Provider<WeatherRepository> repositoryProvider) {
    return new Weather40DaysViewModel_Factory(repositoryProvider);
  }

  public static Weather40DaysViewModel newInstance(WeatherRepository repository) {
    return new Weather40DaysViewModel(repository);
  }
}
