package app.home.di;

import com.teldalix.yuxituan.module.home2.Home2Fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * 为应用的 Home 页面中的 Fragment 提供依赖注入支持的接口。
 * 该接口用于将外部注入的依赖注入到目标 Fragment 中。
 */
@OriginatingElement(
        topLevelClass = Home2Fragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface Home2FragmentInjector {
  /**
   * 注入依赖到目标 Fragment 中。
   *
   * @param p0 需要注入依赖的 Fragment 实例。
   */
  void injectHome2Fragment(Home2Fragment p0);
}
