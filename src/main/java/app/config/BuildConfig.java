package app.config;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String PROVIDER_AUTHORITY = "com.dbflow5.provider";

  public static final String BUILD_TYPE = "release";
}
