package app.tallalin.meta;

/**
 * `BuildConfig` 类用于存储与构建相关的配置信息。
 * 它包括调试模式标志、库的包名、应用ID、构建类型、版本号等相关信息。
 */
public final class TallaLinBuildConfig {
  /**
   * 指示该构建是否为调试构建。
   * `false` 表示生产环境，`true` 表示开发环境。
   */
  public static final boolean DEBUG = false;

  /**
   * 库的包名。
   * 该包名通常是用于标识该库的命名空间。
   */
  public static final String LIBRARY_PACKAGE_NAME = "com.xw.repo";

  /**
   * 应用程序的唯一标识符，通常用于区分不同的应用。
   * （已弃用）
   */
  @Deprecated
  public static final String APPLICATION_ID = "com.xw.repo";

  /**
   * 当前构建的类型。
   * `release` 表示发布构建，`debug` 表示调试构建。
   */
  public static final String BUILD_TYPE = "release";

  /**
   * 应用程序的构建变种（如 "pro"、"free"）。
   * 如果没有使用不同的构建变种，则该字段为空。
   */
  public static final String FLAVOR = "";

  /**
   * 应用程序的版本代码，通常为整数，用于区分不同的版本。
   */
  public static final int VERSION_CODE = 29;

  /**
   * 应用程序的版本名称，通常用于展示给用户的版本号。
   */
  public static final String VERSION_NAME = "2.3.0";
}
