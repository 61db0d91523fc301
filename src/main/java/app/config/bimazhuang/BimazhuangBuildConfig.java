/*
 * Build values for the bimazhuang application; DEBUG is parsed from a string at class load, so it
 * is true but is not an inlined compile-time constant.
 */
package app.config.bimazhuang;

public final class BimazhuangBuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.lt.bimazhuang";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = "1.0.4";
}
