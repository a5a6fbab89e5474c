/*
 * Fills TidePointDetailActivity's injected repository field. The injector keeps a TideRepository
 * provider, and each injectMembers call pulls one repository from it and hands it to the static
 * injectRepository, which does the field write.
 */
package app.injection;

import com.teldalix.yuxituan.module.toolbox.tide.detail.TidePointDetailActivity;
import com.teldalix.yuxituan.module.toolbox.tide.detail.TideRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TidePointDetailMembersInjector implements dagger.MembersInjector<TidePointDetailActivity> {
  public final Provider<TideRepository> repositoryProvider;

  public TidePointDetailMembersInjector(Provider<TideRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static dagger.MembersInjector<TidePointDetailActivity> create(
      Provider<TideRepository> repositoryProvider) {
    return new TidePointDetailMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(TidePointDetailActivity instance) {
    // One get per call; whether instances are shared depends on the provider passed in.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.teldalix.yuxituan.module.toolbox.tide.detail.TidePointDetailActivity.repository")
  public static void injectRepository(TidePointDetailActivity instance,
      TideRepository repository) {
    // Written from another package, so the activity's repository field has to stay public.
    instance.repository = repository;
  }
}
