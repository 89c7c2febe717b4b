package com.veltaren.android.pricing

import com.veltaren.android.analytics.ErrorReporter
import com.veltaren.android.analytics.datadog.DatadogLogger
import com.veltaren.android.client.UdemyAPI20.UdemyAPI20Client
import com.veltaren.android.util.UdemyHttpException
import com.veltaren.android.core.coroutine.HttpRetryPolicy
import com.veltaren.android.core.model.IndexedPagedResult
import com.veltaren.android.dao.model.featured.DiscoveryUnit
import com.veltaren.android.dao.CourseModel
import com.veltaren.android.dao.model.Course
import com.veltaren.android.data.model.course.CoursePricing
import com.veltaren.android.discover.CourseListItem
import com.veltaren.android.experiments.Experiments

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.io.IOException

import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.rxSingle

import timber.log.Timber

class PricingDataManager(private val udemyAPI20Client: UdemyAPI20Client, private val courseModel: CourseModel, private val datadogLogger: DatadogLogger) {
    //region Fetch prices

    /**
     * Retries IO failures and retryable HTTP errors up to [MAX_RETRIES] times with exponential backoff
     * (1 sec, then 2 sec). Returns null when every attempt failed that way.
     */
    private suspend fun fetchPricesWithRetry(discoveryContext: String, courseIds: LongArray): CoursePriceMap? {
        // retries counts failed attempts. With MAX_RETRIES = 2 the loop makes at most three calls
        // (retries 0, 1 and 2) before exiting with priceMap still null.
        var retries = 0
        var priceMap: CoursePriceMap? = null
        do {
            try {
                priceMap = fetchPricesFromApi(this, discoveryContext, courseIds)
                // A null result from the API is also final here. Only exceptions lead to another
                // attempt.
                break
            } catch (e: Exception) {
                // Wrapped IO failures count too, so a transport error carried as the cause of
                // another exception is still retried.
                val isRetryable = e is IOException ||
                        e.cause is IOException ||
                        e is UdemyHttpException && HttpRetryPolicy.shouldRetry(e.statusCode())
                if (isRetryable) {
                    // The wait is skipped after the last attempt, so a fully failed run costs 1 +
                    // 2 = 3 seconds of delay, not 7.
                    if (retries + 1 <= MAX_RETRIES) {
                        delay(1000 * 2.0.pow(retries).toLong())
                    }
                } else {
                    // Non-retryable errors escape on the first attempt without any delay.
                    throw e
                }
            }
            retries++
        } while (retries <= MAX_RETRIES)

        return priceMap
    }

    fun getPrices(
        screenId: Long,
        discoveryContext: String,
        discoveryUnitResult: IndexedPagedResult<DiscoveryUnit>
    ): Single<IndexedPagedResult<DiscoveryUnit>> {
        // Only CourseListItem units carry prices. Other discovery units pass through untouched but
        // stay in the returned result.
        val list = discoveryUnitResult.results.filterIsInstance<CourseListItem>()
        val updateState: (PriceState) -> Unit = { state -> list.forEach { it.priceState = state } }
        val courses = list.map { it.courses }.flatten()

        // Prices come back keyed by course id, so the order of ids in the request does not affect
        // matching.
        val courseIds = courses.map { it.id }.sortedDescending().toLongArray()
        if (courses.size > 50) {
            Timber.e(IllegalStateException("course size too large - use pagination"))
        }

        return if (courses.isNotEmpty()) {
            // The fetch runs only when the Single is subscribed, so nothing is requested until the
            // caller subscribes.
            rxSingle {
                val priceMap = try {
                    fetchPricesWithRetry(discoveryContext, courseIds)
                } catch (t: Throwable) {
                    // Every item is marked ERROR before the throwable is rethrown, so the UI never
                    // stays in LOADING on failure.
                    updateState(PriceState.ERROR)
                    if (t is IOException) {
                        ErrorReporter.report(PRICING_API_IO_EXCEPTION)
                    }
                    throw t
                }

                val coursePricesFromServer: Map<Long, CoursePricing>? = priceMap?.courses
                // A null map means every retryable attempt failed, or the API returned nothing.
                // This is reported as unavailable rather than thrown.
                if (coursePricesFromServer == null) {
                    ErrorReporter.report(PRICING_UNAVAILABLE)
                    updateState(PriceState.ERROR)
                } else {
                    courseModel.updateCoursePrices(screenId, courses, coursePricesFromServer)
                    reportPricingMetrics(courses, coursePricesFromServer)
                    updateState(PriceState.SUCCESS)
                }
                discoveryUnitResult
            }
                .doOnSubscribe(LoadingStateConsumer(updateState))
        } else {
            // With no courses, nothing is fetched and no price state is changed.
            Single.just(discoveryUnitResult)
        }
    }

    /**
     * Unlike the discovery-unit variant, this one updates no item price state and always emits a
     * map.
     */
    fun getCoursePrices(screenId: Long, discoveryContext: String, courses: List<Course>): Single<CoursePriceMap> {
        val courseIds = courses.map { it.id }.toLongArray()
        return if (courses.isNotEmpty()) {
            rxSingle {
                val priceMap = try {
                    fetchPricesWithRetry(discoveryContext, courseIds)
                } catch (t: Throwable) {
                    if (t is IOException) {
                        ErrorReporter.report(PRICING_API_IO_EXCEPTION)
                    }
                    throw t
                }
                val coursePricesFromServer: Map<Long, CoursePricing>? = priceMap?.courses
                if (coursePricesFromServer == null) {
                    ErrorReporter.report(PRICING_UNAVAILABLE)
                } else {
                    courseModel.updateCoursePrices(screenId, courses, coursePricesFromServer)
                    reportPricingMetrics(courses, coursePricesFromServer)
                }
                // Callers get an empty map instead of an error when pricing was unavailable.
                priceMap ?: CoursePriceMap()
            }
        } else {
            Single.just(CoursePriceMap())
        }
    }
    //endregion

    /**
     * [getPrices] for a screen that keeps no prices of its own (the browse pages).
     */
    fun getPrices(
        discoveryContext: String,
        discoveryUnitResult: IndexedPagedResult<out DiscoveryUnit>
    ): Single<out IndexedPagedResult<DiscoveryUnit>> {
        @Suppress("UNCHECKED_CAST")
        return getPrices(NO_SCREEN_ID, discoveryContext, discoveryUnitResult as IndexedPagedResult<DiscoveryUnit>)
    }

    /**
     * [getCoursePrices] for a screen that keeps no prices of its own.
     */
    fun getCoursePrices(discoveryContext: String, courses: List<Course>): Single<CoursePriceMap> =
        getCoursePrices(NO_SCREEN_ID, discoveryContext, courses)

    //region Metrics
    private fun reportPricingMetrics(courses: List<Course>, coursePricesFromServer: Map<Long, CoursePricing>) {
        var stats = PriceStats()
        for (course in courses) {
            val matchingPricing = coursePricesFromServer[course.id]
            if (course.isPaid) {
                if (matchingPricing != null) {
                    // The flag must match the one read in fetchPricesFromApi. The web endpoint is
                    // checked for prices, the other one for SKUs.
                    if (Experiments.Companion.current().useWebCheckout) {
                        if (matchingPricing.purchasePrice == null) {
                            ErrorReporter.reportCourse(WEB_MAIN_PRICE_MISSING_FROM_API_RESPONSE, course.id)
                        }
                        if (matchingPricing.originalPrice == null) {
                            ErrorReporter.reportCourse(WEB_ORIGINAL_PRICE_MISSING_FROM_API_RESPONSE, course.id)
                        }
                    } else {
                        if (matchingPricing.purchasePriceSku == null) {
                            ErrorReporter.reportCourse(MAIN_PRICE_SKU_MISSING_FROM_API_RESPONSE, course.id)
                        }
                        if (matchingPricing.originalPriceSku == null) {
                            ErrorReporter.reportCourse(ORIGINAL_PRICE_SKU_MISSING_FROM_API_RESPONSE, course.id)
                        }
                    }

                    // The first paid, priced course sets the currency. Later courses do not change
                    // it.
                    stats.currencyCode = stats.currencyCode ?: course.localPriceCurrencyCode
                    stats.minPriceMicros = max(course.localPriceAmountMicros, stats.minPriceMicros)
                    stats.maxPriceMicros = min(course.localPriceAmountMicros, stats.maxPriceMicros)
                    stats.totalPriceMicros += course.localPriceAmountMicros
                    stats.count++

                    if (course.originalLocalPriceAmountMicros < course.localPriceAmountMicros) {
                        datadogLogger.logError(
                            "Pricing error: ${course.localPriceAmountMicros} > ${course.originalLocalPriceAmountMicros}",
                            null,
                            mapOf(
                                "course_id" to course.id,
                                "currency_code" to course.localPriceCurrencyCode,
                                "sale_sku" to course.salePriceSku,
                                "original_sku" to course.originalPriceSku,
                                "sale_price" to course.localPriceAmountMicros,
                                "original_price" to course.originalLocalPriceAmountMicros
                            )
                        )
                    }
                } else {
                    // The pricing API didn't find a match for this course
                    ErrorReporter.reportCourse(PRICING_MISSING_FROM_API_RESPONSE, course.id)
                }
            } else if (course.isWebExclusive) {
                datadogLogger.logInfo(
                    "Web exclusive: [${matchingPricing?.eligibilityReason}]",
                    null,
                    mapOf(
                        "course_id" to course.id,
                        "eligibility_reason" to matchingPricing?.eligibilityReason
                    )
                )
            }
        }

        // With no priced paid courses, zeros are logged so the division below never runs with a
        // count of 0.
        if (stats.count <= 0) {
            datadogLogger.logPriceStats(stats.currencyCode, 0f, 0f, 0f)
        } else {
            datadogLogger.logPriceStats(
                stats.currencyCode,
                stats.maxPriceMicros.toFloat() / 1_000_000L,
                stats.minPriceMicros.toFloat() / 1_000_000L,
                stats.totalPriceMicros / stats.count / 1_000_000f
            )
        }
    }

    internal class PriceStats {
        var currencyCode: String? = null
        var minPriceMicros: Long = 0L
        var maxPriceMicros: Long = Long.MAX_VALUE
        var totalPriceMicros: Long = 0L
        var count: Int = 0
    }
    //endregion

    private class LoadingStateConsumer(private val updateState: (PriceState) -> Unit) : Consumer<Disposable> {
        override fun accept(t: Disposable) {
            // Called once per subscription, so resubscribing resets every item to LOADING.
            updateState(PriceState.LOADING)
        }
    }

    companion object {
        /**
         * This is the number of retries after the first attempt, not the total number of attempts.
         */
        private const val MAX_RETRIES = 2

        /**
         * The screen id of prices that belong to no screen in particular.
         */
        private const val NO_SCREEN_ID = 0L

        private const val PRICING_API_IO_EXCEPTION = 1000
        private const val PRICING_UNAVAILABLE = 3000
        private const val PRICING_MISSING_FROM_API_RESPONSE = 3001
        private const val MAIN_PRICE_SKU_MISSING_FROM_API_RESPONSE = 3002
        private const val ORIGINAL_PRICE_SKU_MISSING_FROM_API_RESPONSE = 3003
        private const val WEB_MAIN_PRICE_MISSING_FROM_API_RESPONSE = 3900
        private const val WEB_ORIGINAL_PRICE_MISSING_FROM_API_RESPONSE = 3901

        @JvmStatic
        private fun fetchPricesFromApi(
            manager: PricingDataManager,
            discoveryContext: String,
            courseIds: LongArray
        ): CoursePriceMap? = courseIds
            .joinToString(",")
            .let { courseIdString ->
                if (Experiments.Companion.current().useWebCheckout)
                    manager.udemyAPI20Client.getWebCheckoutCoursePrices(discoveryContext, courseIdString)
                else
                    manager.udemyAPI20Client.getCoursePrices(discoveryContext, courseIdString)
            }
    }
}
