package valbero;

/**
 * Build constants of the com.wildma.valbero module.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.wildma.valbero";
    public static final String BUILD_TYPE = "release";
}
