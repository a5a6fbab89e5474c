/*
 * Supplies FishingGroundDetailViewModel instances to Dagger without any dependencies. create
 * returns one shared factory kept in the nested holder class. get and newInstance build a new view
 * model on every call, so the factory is a single object but what it produces is not.
 */
package app.daldedex.di;

import com.teldalix.yuxituan.module.fishing_ground.detail.FishingGroundDetailViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FishingGroundDetailViewModelFactory implements Factory<FishingGroundDetailViewModel> {
  @Override
  public FishingGroundDetailViewModel get() {
    return newInstance();
  }

  public static FishingGroundDetailViewModelFactory create() {
    return InstanceHolder.getInstance();
  }

  public static FishingGroundDetailViewModel newInstance() {
    return new FishingGroundDetailViewModel();
  }

  public static final class InstanceHolder {
    public static final FishingGroundDetailViewModelFactory INSTANCE = new FishingGroundDetailViewModelFactory();

    public static FishingGroundDetailViewModelFactory getInstance() {
      return INSTANCE;
    }
  }
}
