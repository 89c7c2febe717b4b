package com.evdenor.manager;

/**
 * The kinds of request the push SDK sends, each to its own address.
 */
enum EvdeNorHttpRequestType {
    /**
     * The only kind; PIOConfigurationManager holds no address for it.
     */
    TYPE_ENGAGEMENT
}
