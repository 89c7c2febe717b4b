package com.evdenor.manager.iam;

/**
 * How an in-app message is shown.
 */
public enum EvdeNorMessageViewType {
    /**
     * Reordering the constants changes their ordinals, which matters wherever ordinals are stored
     * or sent.
     */
    ALERT,
    BANNER,
    FULLSCREEN
}
