package com.evdenor.manager;

import java.util.EnumMap;
import java.util.Map;

/**
 * The push service's address for each kind of request. This app configures none, so a request
 * finds no address and fails.
 */
enum PIOConfigurationManager {

    INSTANCE;

    private final Map<EvdeNorHttpRequestType, String> urls = new EnumMap<>(EvdeNorHttpRequestType.class);

    /**
     * Returns null for every type, since nothing ever fills the map.
     */
    String getUrl(EvdeNorHttpRequestType type) {
        return urls.get(type);
    }
}
