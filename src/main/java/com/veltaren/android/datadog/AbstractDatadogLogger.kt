package com.veltaren.android.datadog

import com.datadog.android.log.Logger
import com.veltaren.android.util.VersionUtils

/**
 * Each subclass fixes one service name, and all its lines are tagged with it.
 */
abstract class AbstractDatadogLogger(
    serviceName: String
) {
    /**
     * One logger is built per instance, with the service name set once at construction.
     */
    private val logger = Logger.Builder()
        .setNetworkInfoEnabled(true)
        .setLogcatLogsEnabled(true)
        .setServiceName(serviceName)
        .build()

    lateinit var versionUtils: VersionUtils

    fun logSuccess() {
        logInfo("success")
    }

    fun logFailureCode(code: Int?) {
        logError("failure, code: $code")
    }

    fun logFailureMessage(message: String?) {
        logError("failure, message: $message")
    }

    fun logFailure(code: Int?, message: String?) {
        logError("failure. code: $code, message: $message")
    }

    /**
     * The extras are printed into the message text rather than passed as attributes, so a map
     * {a=1} appears as "extras: {a=1}".
     */
    fun logFailureDetails(code: Int?, message: String?, attributes: Map<String, Any>) {
        logError("failure. code: $code, message: $message, extras: $attributes")
    }

    fun logInfo(
        message: String,
        e: Throwable? = null,
        attributes: Map<String, Any?> = emptyMap()
    ) {
        logger.i(message, e, attributes)
    }

    protected fun logError(
        message: String,
        e: Throwable? = null,
        attributes: Map<String, Any?> = emptyMap()
    ) {
        logger.e(message, e, attributes)
    }
}
