package com.veltaren.android.interfaces;

/**
 * Where the app's servers are: the API base address, the site it talks to and the web address
 * of that site.
 */
public interface NetworkConfiguration {
    /**
     * Each implementation answers both baseUrl and getBaseUrl; nothing here ties the two together.
     */
    String baseUrl();

    String getBaseUrl();

    String serverUrl();

    String getUrlSuffix();

    String getSiteId();
}
