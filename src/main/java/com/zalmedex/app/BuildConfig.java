package com.zalmedex.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.zalmedex.app";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 338;
  public static final String VERSION_NAME = "4.0.4";
}
