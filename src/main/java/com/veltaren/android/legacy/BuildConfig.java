/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.veltaren.android.legacy;

import okhttp3.logging.HttpLoggingInterceptor;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.veltaren.android.legacy";
  public static final String BUILD_TYPE = "release";
  // Field from build type: release
  public static final HttpLoggingInterceptor.Level HTTP_LOGGING_LEVEL = HttpLoggingInterceptor.Level.NONE;
  // Field from default config.
  public static final boolean EXPERIMENTS_ENABLED = true;
}
