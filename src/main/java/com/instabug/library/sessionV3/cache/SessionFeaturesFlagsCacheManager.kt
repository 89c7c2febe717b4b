package com.instabug.library.sessionV3.cache

/**
 * Reads feature flags for sessions and purges flags older than a time in milliseconds.
 */
internal interface SessionFeaturesFlagsCacheManager {
    fun getFeatureFlags(sessionsIds: ArrayList<*>): Map<*, *>
    fun clearFlagsBefore(sessionsTimeMS: Long)
}
