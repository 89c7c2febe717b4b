package com.veltaren.android.analytics.datadog

import com.datadog.android.log.Logger
import javax.inject.Inject

/**
 * The log of the pricing service ("android.pricing"): errors and notes with their attributes, and the spread of
 * the prices a screen showed.
 */
class DatadogLogger(serviceName: String) {

    /**
     * The injected logger always logs under PRICING_SERVICE. Another service passes its own name
     * to the primary constructor.
     */
    @Inject
    constructor() : this(PRICING_SERVICE)

    /**
     * Each entry also carries network info and is echoed to logcat.
     */
    private val logger = Logger.Builder()
        .setNetworkInfoEnabled(true)
        .setLogcatLogsEnabled(true)
        .setServiceName(serviceName)
        .build()

    fun logError(message: String, e: Throwable?, attributes: Map<String, Any?>) {
        logger.e(message, e, attributes)
    }

    fun logInfo(message: String, e: Throwable?, attributes: Map<String, Any?>) {
        logger.i(message, e, attributes)
    }

    /**
     * Logs the highest, lowest and average price (in units of [currencyCode]) of the courses a screen priced.
     */
    fun logPriceStats(currencyCode: String?, maxPrice: Float, minPrice: Float, averagePrice: Float) {
        logger.i(
            "Price stats",
            null,
            mapOf(
                "currency_code" to currencyCode,
                "max_price" to maxPrice,
                "min_price" to minPrice,
                "avg_price" to averagePrice
            )
        )
    }

    companion object {
        const val PRICING_SERVICE = "android.pricing"
    }
}
