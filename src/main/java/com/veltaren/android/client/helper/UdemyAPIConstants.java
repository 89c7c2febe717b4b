package com.veltaren.android.client.helper;

import com.veltaren.android.legacy.BuildConfig;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Holds the API host, which is always null after class initialisation.
 */
public class UdemyAPIConstants {

  public static String apiHost;

  static {
    HttpLoggingInterceptor.Level apiHttpLoggingInterceptor = BuildConfig.HTTP_LOGGING_LEVEL;
    apiHost = null;
  }

}
