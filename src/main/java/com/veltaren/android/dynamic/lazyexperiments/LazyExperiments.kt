package com.veltaren.android.dynamic.lazyexperiments

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.ObjectReader
import com.veltaren.android.core.util.SecurePreferences
import com.veltaren.android.core.util.UnspecifiedException
import com.veltaren.android.dynamic.DynamicApiClient

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

import timber.log.Timber

/**
 * Holds experiment state and persists experiment override values in SecurePreferences.
 */
class LazyExperiments(
    private val dynamicApiClient: DynamicApiClient,
    private val objectMapper: ObjectMapper,
    private val securePreferences: SecurePreferences)
{
    /**
     * Failures in this scope are logged through the handler rather than propagated.
     */
    private val scope = CoroutineScope(
        Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
        }
    )

    private var deferredReader: Deferred<ObjectReader?> = scope.async {
        objectMapper.readerFor(LazyExperimentResponse::class.java)
    }

    /**
     * Blocks the constructing thread until the reader is built, so construction is not finished
     * before it exists.
     */
    init {
        // wait until the response reader has been created
        runBlocking {
            deferredReader.await()
        }
    }

    private val experiments: MutableMap<String, Any?> = mutableMapOf()

    /**
     * Persists an override value for the given key in SecurePreferences.
     */
    fun <T: Any> persistOverride(key: String, value: T?) {
        // Overrides share one prefix, so key "x" is stored as "lazy_experiment_override_x".
        val preferencesKey = "$LAZY_OVERRIDE_KEY_PREFIX$key"
        // Only Int, Long, Boolean and String are stored; null or any other type is logged and
        // nothing is written.
        when (value) {
            is Int -> securePreferences.putInt(preferencesKey, value)
            is Long -> securePreferences.putLong(preferencesKey, value)
            is Boolean -> securePreferences.putBoolean(preferencesKey, value)
            is String -> securePreferences.putString(preferencesKey, value)
            else -> Timber.d(UnspecifiedException(), "could not persist override value of $preferencesKey in SecurePreferences")
        }
    }

    companion object {
        private const val LAZY_OVERRIDE_KEY_PREFIX = "lazy_experiment_override_"
    }
}
