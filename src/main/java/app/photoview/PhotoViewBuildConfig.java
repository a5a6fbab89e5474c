package app.photoview;

/**
 * `BuildConfig` 类用于存储与构建相关的配置信息。
 * 它包括调试模式标志、库的包名以及构建类型信息。
 */
public final class PhotoViewBuildConfig {
  /**
   * 指示该构建是否为调试构建。
   * `false` 表示生产环境，`true` 表示开发环境。
   */
  public static final boolean DEBUG = false;

  /**
   * 库的包名。
   * 该包名通常是用于标识该库的命名空间。
   */
  public static final String LIBRARY_PACKAGE_NAME = "me.relex.photodraweeview";

  /**
   * 当前构建的类型。
   * `release` 表示发布构建，`debug` 表示调试构建。
   */
  public static final String BUILD_TYPE = "release";
}
