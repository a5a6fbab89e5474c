package indicator;

/**
 * Build constants of the com.zhpan.indicator module.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zhpan.indicator";
  public static final String BUILD_TYPE = "release";
}
