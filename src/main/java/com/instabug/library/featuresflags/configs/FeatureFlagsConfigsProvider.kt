package com.instabug.library.featuresflags.configs

interface FeatureFlagsConfigsProvider {
    // feature flags
    var cacheVersion: Int
    /**
     * Both values come from the configs provider implementation.
     */
    var cacheTimeout: Int
}
