/*
 * Builds TideRepository with no dependencies: get delegates to newInstance, which constructs a new
 * repository on every call, while create always returns the single factory kept in InstanceHolder.
 */
package app.injection;

import com.teldalix.yuxituan.module.toolbox.tide.detail.TideRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TideRepositoryFactory implements Factory<TideRepository> {
  @Override
  public TideRepository get() {
    return newInstance();
  }

  public static TideRepositoryFactory create() {
    return InstanceHolder.getInstance();
  }

  public static TideRepository newInstance() {
    return new TideRepository();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized; class initialization makes this thread
     * safe without locks.
     */
    public static final TideRepositoryFactory INSTANCE = new TideRepositoryFactory();

    public static TideRepositoryFactory getInstance() {
      return INSTANCE;
    }
  }
}
