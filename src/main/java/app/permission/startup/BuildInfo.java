/*
 * Holds the build's fixed constants as static final compile-time values, read directly by callers
 * without creating an instance.
 */
package app.permission.startup;

/**
 * Some information about the build.
 */
public final class BuildInfo {
    public static final String VENDOR = "com.xiaomi";
    public static final String BUILD_TYPE = "release";
    public static final String SUFFIX = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "3.5";
    public static final boolean DEBUG = false;
}
