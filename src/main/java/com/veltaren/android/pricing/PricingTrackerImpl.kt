package com.veltaren.android.pricing

import com.veltaren.android.analytics.datadog.DatadogLogger
import com.veltaren.android.analytics.eventtracking.events.CoursePriceImpressionEvent
import com.veltaren.android.core.BundleHelper
import com.veltaren.android.core.data.model.ScreenId
import com.veltaren.android.core.util.SecurePreferences
import com.veltaren.android.core.util.UnspecifiedException
import com.veltaren.android.dao.model.CoursePriceInfo
import com.veltaren.android.data.dao.CourseMetadataModel
import com.veltaren.android.data.dao.CourseModel
import com.veltaren.android.dynamic.experiments.Experiments
import com.veltaren.android.util.currencyFormatDecimalDigits
import com.veltaren.eventtracking.EventTracker
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Consumes queued price information on a background coroutine and, once per screen and course,
 * sends a price impression event and logs the viewed price.
 */
class PricingTrackerImpl(
    private val courseModel: CourseModel,
    private val courseMetadataModel: CourseMetadataModel,
    private val datadogLogger: DatadogLogger,
    private val securePreferences: SecurePreferences
) {
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope, so the collector
     * launched in init survives a failure in clear().
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * Unlimited capacity means senders never suspend, and queued events wait until the single
     * collector reaches them.
     */
    private val priceEvents = Channel<TrackerInfo>(Channel.UNLIMITED)

    fun clear() {
        scope.launch {
            courseMetadataModel.dao.clear()
        }
    }

    init {
        scope.launch {
            // One collector handles events strictly in arrival order, so the recorded check and
            // markRecorded for one screen and course never race each other here.
            priceEvents.consumeAsFlow().collect { eventSummary ->
                val course = courseModel.getCourse(eventSummary.courseId)
                val metadata = courseMetadataModel.dao.getMetadata(
                    eventSummary.screenId,
                    eventSummary.courseId
                )
                val priceText = eventSummary.priceInfo.priceText
                val currencyCode = eventSummary.priceInfo.currencyCode

                // A null stored currency skips the mismatch check entirely, so any currency code
                // is accepted then.
                val currentCurrencyCode = securePreferences.getString("UserCurrencyDataManager.currency")
                    ?.let {
                        BundleHelper.parseCurrencyCode(it)
                    }

                when {
                    // The branches run in order and only the first missing item is logged; nothing
                    // is marked recorded, so a later event for the same screen and course is still
                    // handled.
                    course == null -> {
                        val exception =
                            InsufficientPricingDataException(eventSummary)
                        Timber.d(exception, "Missing course")
                    }

                    metadata == null -> {
                        val exception =
                            InsufficientPricingDataException(eventSummary)
                        Timber.d(exception, "Missing pricing metadata")
                    }

                    priceText == null -> {
                        val exception =
                            InsufficientPricingDataException(eventSummary)
                        Timber.d(exception, "Missing price")
                    }

                    // A currency mismatch drops the event without marking it recorded.
                    currentCurrencyCode != null && currencyCode != currentCurrencyCode -> {
                        val exception =
                            CurrencyMismatchException(eventSummary)
                        Timber.d(exception)
                    }

                    else -> {
                        // A blank tracking ID is logged but does not stop the event; it is sent as
                        // null.
                        val trackingId = eventSummary.trackingId.let {
                            if (it.isNullOrBlank()) {
                                val exception = UnspecifiedException()
                                Timber.d(exception, "Missing Tracking ID")
                                null
                            } else it
                        }
                        // Metadata records whether this screen and course was already tracked,
                        // which limits impressions and price logs to one per pair.
                        if (!metadata.recorded) {
                            // Which field must be present depends on the checkout experiment: web
                            // checkout needs a positive local price in micros, the other path
                            // needs a sale SKU.
                            val impressionEvent = if (
                                (Experiments.current().useWebCheckout && course.localPriceAmountMicros <= 0)
                                || (!Experiments.current().useWebCheckout && course.salePriceSku == null)
                            ) {
                                val exception = UnspecifiedException()
                                Timber.d(
                                    exception,
                                    "Tried to send a price impression event for course with no SKU/price!"
                                )
                                // A course without a usable price still gets the price logged and
                                // is still marked recorded below, so it will not be retried.
                                null
                            } else {
                                val salePriceSku = course.salePriceSku
                                // Without an original SKU the sale SKU is used, so a non-null sale
                                // SKU always gives a non-null original SKU.
                                val originalPriceSku = course.originalPriceSku ?: salePriceSku
                                // Scale comes from the currency's digit count, or 2 when unknown;
                                // for example 19.995 with 2 digits and HALF_EVEN gives a
                                // fixed-point string near 20.00, because the value passes through
                                // a double first.
                                val amount: String =
                                    BigDecimal(eventSummary.priceInfo.priceValue.toDouble())
                                        .setScale(
                                            course.localPriceCurrencyCode?.currencyFormatDecimalDigits()
                                                ?: 2, RoundingMode.HALF_EVEN
                                        ).toPlainString()
                                // With no SKU at all the original amount equals the sale amount.
                                val originalAmount =
                                    if (originalPriceSku != null) {
                                        BigDecimal(eventSummary.priceInfo.originalValue.toDouble())
                                            .setScale(
                                                (course.originalLocalPriceCurrencyCode
                                                    ?: course.localPriceCurrencyCode)?.currencyFormatDecimalDigits()
                                                    ?: 2, RoundingMode.HALF_EVEN
                                            ).toPlainString()
                                    } else {
                                        amount
                                    }
                                CoursePriceImpressionEvent(
                                    metadata.courseId,
                                    trackingId,
                                    metadata.priceTrackingId,
                                    amount,
                                    salePriceSku,
                                    originalAmount,
                                    originalPriceSku,
                                    eventSummary.priceInfo.currencyCode,
                                    priceText
                                )
                            }
                            impressionEvent?.let {
                                EventTracker.track(it)
                            }
                            eventSummary.priceInfo.run {
                                datadogLogger.info(
                                    "Price viewed: $priceText",
                                    null,
                                    mapOf(
                                        "price_text" to priceText,
                                        "course_id" to eventSummary.courseId,
                                        "currency_code" to currencyCode,
                                        "price" to priceValue,
                                        "sku" to sku
                                    )
                                )
                            }
                            // Marked after sending, so a failure before this line leaves the pair
                            // unrecorded and a later event for it is handled again.
                            courseMetadataModel.dao.markRecorded(
                                eventSummary.screenId,
                                eventSummary.courseId
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Queued unit of work; the screen and course ID together identify which metadata record is
     * read and marked.
     */
    data class TrackerInfo(
        val screenId: ScreenId,
        val courseId: Long,
        val priceInfo: CoursePriceInfo,
        val trackingId: String?
    )

    class InsufficientPricingDataException(
        eventSummary: TrackerInfo
    ) : RuntimeException(
        """
        Insufficient data to send price impression event.
            Course ID: ${eventSummary.courseId}
            Price Info: ${eventSummary.priceInfo}
            Tracking ID: ${eventSummary.trackingId}
    """.trimIndent()
    )

    /**
     * Carries the same message text as InsufficientPricingDataException; only the type tells the
     * two apart.
     */
    class CurrencyMismatchException(
        eventSummary: TrackerInfo
    ) : RuntimeException(
        """
        Insufficient data to send price impression event.
            Course ID: ${eventSummary.courseId}
            Price Info: ${eventSummary.priceInfo}
            Tracking ID: ${eventSummary.trackingId}
    """.trimIndent()
    )
}
