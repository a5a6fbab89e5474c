/*
 * Fills the request repository field of a FishingGroundInfoReportActivity from a Dagger provider.
 * The provider is captured by the constructor or through create. injectMembers pulls one value per
 * call and passes it to the static injector, which only assigns the field and can also be called
 * directly.
 */
package app.daldedex.di;

import com.teldalix.yuxituan.common.repository.RequestRepository;
import com.teldalix.yuxituan.module.fishing_ground.detail.FishingGroundInfoReportActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link FishingGroundInfoReportActivity}.
 */
@DaggerGenerated
@QualifierMetadata
public final class FishingGroundInfoReportActivityMembersInjector implements MembersInjector<FishingGroundInfoReportActivity> {
  public final Provider<RequestRepository> requestRepositoryProvider;

  public FishingGroundInfoReportActivityMembersInjector(
      Provider<RequestRepository> requestRepositoryProvider) {
    this.requestRepositoryProvider = requestRepositoryProvider;
  }

  public static MembersInjector<FishingGroundInfoReportActivity> create(
      Provider<RequestRepository> requestRepositoryProvider) {
    return new FishingGroundInfoReportActivityMembersInjector(requestRepositoryProvider);
  }

  @InjectedFieldSignature("com.teldalix.yuxituan.module.fishing_ground.detail.FishingGroundInfoReportActivity.requestRepository")
  public static void injectRequestRepository(FishingGroundInfoReportActivity instance,
      RequestRepository requestRepository) {
    instance.requestRepository = requestRepository;
  }

  @Override
  public void injectMembers(FishingGroundInfoReportActivity instance) {
    // get() is called on each injection, so each activity receives whatever the provider's scoping
    // gives, shared or fresh.
    injectRequestRepository(instance, requestRepositoryProvider.get());
  }
}
