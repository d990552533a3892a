/*
 * Compile-time build constants: application id, a release build with debugging off, an empty
 * flavor, and the version name and code.
 */
package ad.mediation.impl;

public final class AdBuildConfig {
    public static final String APPLICATION_ID = "com.example.vivo_4424_adsdk";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    public static final String VERSION_NAME = "3.300.0";
    public static final int VERSION_CODE = 329003;
}
