package com.instabug.library.featuresflags.di

import com.instabug.library.featuresflags.caching.DbFeaturesFlagsCache
import com.instabug.library.featuresflags.caching.FeaturesFlagsCache
import com.instabug.library.featuresflags.configs.DefaultFeatureFlagsConfigsProvider
import com.instabug.library.featuresflags.configs.FeatureFlagsConfigsProvider
import com.instabug.library.featuresflags.managers.DefaultFeaturesFlagsManager
import com.instabug.library.featuresflags.managers.FeaturesFlagsManager
import com.instabug.library.internal.storage.cache.dbv2.IBGDbManager
import com.instabug.library.util.threading.PoolProvider
import java.lang.ref.WeakReference

internal object FeaturesFlagServiceLocator {


    /**
     * Weak references let a service be collected once no caller holds it; the next request then
     * builds a fresh one.
     */
    private val serviceCache = mutableMapOf<String, WeakReference<Any>>()

    @Synchronized
    fun getFeaturesFlagsCache(): DbFeaturesFlagsCache {

        return getCachedInstance(FeaturesFlagsCache::class.toString()) {
            DbFeaturesFlagsCache(
                    try {
                        // If the database manager is unavailable, the cache is built with null
                        // instead of failing.
                        IBGDbManager.getInstance()
                    } catch (e: Exception) {
                        null
                    }
            )
        }
    }

    @Synchronized
    fun getFeaturesFlagsManager(): FeaturesFlagsManager {

        return getCachedInstance(FeaturesFlagsManager::class.toString()) {
            // Shares the cached configs provider and cache, when still referenced, so all users
            // see the same instances.
            DefaultFeaturesFlagsManager(getConfigsProvider(), getFeaturesFlagsCache(), PoolProvider.getInstance().orderedExecutor)
        }
    }

    @Synchronized
    fun getConfigsProvider(): FeatureFlagsConfigsProvider {

        return getCachedInstance(FeatureFlagsConfigsProvider::class.toString()) {
            DefaultFeatureFlagsConfigsProvider()

        }
    }

    // Returns the instance still referenced under the key, or creates one and keeps a weak reference to it
    private fun <T : Any> getCachedInstance(key: String, creator: () -> T): T = synchronized(this) {
        // A collected reference reads as null and falls through to creating a new instance.
        val instance = serviceCache[key]?.get().takeIf { it != null }
        if (instance != null) {
            return instance as T
        }
        // The new instance is stored before it is returned, so later calls reuse it while it is
        // strongly held somewhere.
        return creator.invoke().apply { serviceCache[key] = WeakReference(this) }
    }

}
