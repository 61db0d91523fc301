/*
 * Fixed build settings for a release build: debugging off, an application id, version code 1 and
 * version name 1.0.
 */
package app.constants;

public final class AppConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lt.account";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
