package weltetix;

/**
 * Build constants of the com.yl.lib.sentry.hook module.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.yl.lib.sentry.hook";
  public static final String BUILD_TYPE = "release";
}
