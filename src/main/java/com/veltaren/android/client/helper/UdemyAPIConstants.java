package com.veltaren.android.client.helper;

import com.veltaren.android.legacy.BuildConfig;

import okhttp3.HttpUrl;
import okhttp3.logging.HttpLoggingInterceptor;

import org.apache.commons.lang3.StringUtils;

/**
 * Holds the API host, which is always null after class initialisation, the base URL of the API
 * 2.0, the tokens sent with each request, and the one setting that points every base URL at
 * another server.
 */
public class UdemyAPIConstants {

  public static String apiHost;

  public static final String BASE_URL = "https://www.courses.example/api-2.0/";

  /**
   * System property naming a server, such as "http://127.0.0.1:8080", that the API, page-events
   * and connectivity-check URLs are sent to instead of their own hosts. Unset, each URL keeps the
   * host written in the code.
   */
  public static final String SERVER_PROPERTY = "veltaren.server";

  /** The signed-in user's token, sent as the bearer token of every API request. */
  public static String accessToken;

  /** The token of the last login. Requests use accessToken first and fall back to this one. */
  public static String bearerToken;

  /** Basic authorization of the helpdesk API: its key is not part of this build. */
  public static final String API_DESK_BASIC_AUTH_HEADER_VALUE = "Basic ";

  /**
   * Returns the URL with the scheme, host and port of the server that SERVER_PROPERTY names, or
   * the URL itself when the property is unset.
   */
  public static String onServer(String url) {
    String server = System.getProperty(SERVER_PROPERTY);
    if (StringUtils.isBlank(server)) {
      return url;
    }
    HttpUrl target = HttpUrl.get(server);
    return HttpUrl.get(url).newBuilder()
        .scheme(target.scheme())
        .host(target.host())
        .port(target.port())
        .build()
        .toString();
  }

  static {
    HttpLoggingInterceptor.Level apiHttpLoggingInterceptor = BuildConfig.HTTP_LOGGING_LEVEL;
    apiHost = null;
  }

}
