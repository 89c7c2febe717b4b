package com.evdenor.manager;

final class EvdeNorConstants {

    /**
     * Content type of bodies sent as key=value pairs joined by ampersands.
     */
    static final String HTTP_CONTENT_TYPE = "application/x-www-form-urlencoded";

    private EvdeNorConstants() {
    }
}
