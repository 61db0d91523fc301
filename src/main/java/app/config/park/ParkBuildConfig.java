/*
 * Compile-time build values for the park application: a release build with debug off, its id and
 * its version.
 */
package app.config.park;

public final class ParkBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lt.park";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
