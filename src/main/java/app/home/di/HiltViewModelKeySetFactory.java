package app.home.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * 提供 ViewModel 键集的工厂类。
 * 这个类用于在注入过程中生成 ViewModel 键，以便在注入时能够识别和提供相应的 ViewModel 实例。
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HiltViewModelKeySetFactory implements Factory<String> {
  /**
   * 获取 ViewModel 键集的方法。
   *
   * @return 返回 ViewModel 的键字符串。
   */
  @Override
  public String get() {
    return keySet();
  }

  /**
   * 创建并返回 HiltViewModelKeySetFactory 实例。
   *
   * @return 返回 HiltViewModelKeySetFactory 的实例。
   */
  public static HiltViewModelKeySetFactory create() {
    // The factory holds no state, so every caller shares the single holder instance.
    return InstanceHolder.getInstance();
  }

  /**
   * 获取 ViewModel 键集的静态方法。
   * 这里返回特定的 ViewModel 键，用于注入。
   *
   * @return 返回 ViewModel 的键字符串。
   */
  public static String keySet() {
    // The check throws only if provideKeySet returns null; it always returns a constant here.
    return Preconditions.checkNotNullFromProvides(Home2ViewModelHiltModules.Home2ViewModelKeySetModule.provideKeySet());
  }

  /**
   * 实例持有者，用于单例实现。
   */
  public static final class InstanceHolder {
    /**
     * Kept in a nested holder so the instance is created when the holder class is first used.
     */
    public static final HiltViewModelKeySetFactory INSTANCE = new HiltViewModelKeySetFactory();

    /**
     * 获取唯一的实例。
     *
     * @return 返回 HiltViewModelKeySetFactory 的唯一实例。
     */
    public static HiltViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
