/*
 * Fills the two repository fields of a FishingGroundDetailActivity from Dagger providers. The
 * providers are captured once, either by the constructor or through create, and each injectMembers
 * call asks each provider for a value. It hands the weather repository to its static injector
 * first, then the request repository. The static injectors only assign the field, so they can also
 * be called on their own with any value.
 */
package app.daldedex.di;

import com.teldalix.yuxituan.common.repository.RequestRepository;
import com.teldalix.yuxituan.common.weather.WeatherRepository;
import com.teldalix.yuxituan.module.fishing_ground.detail.FishingGroundDetailActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link FishingGroundDetailActivity}.
 */
@DaggerGenerated
@QualifierMetadata
public final class FishingGroundDetailActivityMembersInjector implements MembersInjector<FishingGroundDetailActivity> {
  public final Provider<WeatherRepository> weatherRepositoryProvider;

  public final Provider<RequestRepository> requestRepositoryProvider;

  public FishingGroundDetailActivityMembersInjector(
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<RequestRepository> requestRepositoryProvider) {
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.requestRepositoryProvider = requestRepositoryProvider;
  }

  public static MembersInjector<FishingGroundDetailActivity> create(
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<RequestRepository> requestRepositoryProvider) {
    return new FishingGroundDetailActivityMembersInjector(weatherRepositoryProvider, requestRepositoryProvider);
  }

  @Override
  public void injectMembers(FishingGroundDetailActivity instance) {
    // get() runs on every injection, so whether two activities share a repository depends only on
    // the provider's own scoping.
    injectWeatherRepository(instance, weatherRepositoryProvider.get());
    injectRequestRepository(instance, requestRepositoryProvider.get());
  }

  /**
   * The annotation string names the target field so tooling can match this setter to it; the
   * direct assignment below needs that field to be reachable from this package.
   */
  @InjectedFieldSignature("com.teldalix.yuxituan.module.fishing_ground.detail.FishingGroundDetailActivity.weatherRepository")
  public static void injectWeatherRepository(FishingGroundDetailActivity instance,
      WeatherRepository weatherRepository) {
    instance.weatherRepository = weatherRepository;
  }

  @InjectedFieldSignature("com.teldalix.yuxituan.module.fishing_ground.detail.FishingGroundDetailActivity.requestRepository")
  public static void injectRequestRepository(FishingGroundDetailActivity instance,
      RequestRepository requestRepository) {
    instance.requestRepository = requestRepository;
  }
}
