package com.veltaren.android.analytics

import com.veltaren.android.analytics.dispatcher.Dispatcher
import com.veltaren.android.util.InternalSecurePreferences
import com.veltaren.android.util.SecurePreferences
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.launch

object AmplitudeAnalytics {
    /**
     * When false, the public entry points return without touching the dispatcher, so an unassigned
     * dispatcher is never read.
     */
    @JvmField
    var enabled = true

    /**
     * Must be assigned before sendEvent or enrollComplete is called with enabled true, or reading
     * it throws UninitializedPropertyAccessException.
     */
    lateinit var dispatcher: Dispatcher<*>

    init {
        // Reads the internal secure preferences when the object is loaded.
        SecurePreferences.Companion.javaClass
        val preferences = InternalSecurePreferences.getInstance()
    }

    fun sendEvent(event: String) {
        if (enabled) {
            dispatcher.dispatchEvent(event)
        }
    }

    /**
     * An event with no properties.
     */
    @JvmStatic
    fun trackEvent(event: String) {
        sendEvent(event)
    }

    /**
     * The player started playing a lecture.
     */
    @JvmStatic
    fun trackPlay() {
        sendEvent("Play video")
    }

    @JvmStatic
    fun logEnrollmentError(error: String?, kind: String) {
        if (enabled) {
            val dispatcher = this.dispatcher
            dispatcher.launch {
                val accumulated = dispatcher.accumulate()
                accumulated.add(error, "Error")
                accumulated.add(kind, "Kind")
                dispatcher.dispatch(accumulated.result, "Enrollment error")
            }
        }
    }

    /**
     * A course moved between the lists of the shopping session, with its rating and counts.
     */
    @JvmStatic
    fun trackBuyableMoved(courseId: Long, rating: String?, totalRatings: Int?, totalEnrolled: Int?) {
        if (enabled) {
            val dispatcher = this.dispatcher
            dispatcher.launch {
                val accumulated = dispatcher.accumulate()
                accumulated.add(courseId, "Course id")
                accumulated.add(rating, "Rating")
                accumulated.add(totalRatings, "Number of ratings")
                accumulated.add(totalEnrolled, "Number enrolled")
                dispatcher.dispatch(accumulated.result, "Buyable moved")
            }
        }
    }

    /**
     * Unlike the public functions, these private helpers do not check enabled, so callers must
     * gate them.
     */
    private fun completeCourse(dispatcher: Dispatcher<*>, event: String, courseId: Long) {
        dispatcher.launch {
            val accumulated = dispatcher.accumulate()
            // Arguments go value first, then property label.
            accumulated.add(courseId, "Course id")
            dispatcher.dispatch(accumulated.result, event)
        }
    }

    private fun sendConnectionLost(
        dispatcher: Dispatcher<*>,
        event: String,
        source: Location,
        webCheckout: Boolean
    ) {
        dispatcher.launch {
            val accumulated = dispatcher.accumulate()
            accumulated.add(source.label(), "Location")
            // Any checkout that is not web is labelled Google Pay, so both checkout events share
            // the same two labels.
            accumulated.add(if (webCheckout) "Mweb" else "Google Pay", "Checkout method")
            dispatcher.dispatch(accumulated.result, event)
        }
    }

    private fun downloadResource(dispatcher: Dispatcher<*>, event: String, fileType: String) {
        dispatcher.launch {
            val accumulated = dispatcher.accumulate()
            accumulated.add(fileType, "File type")
            dispatcher.dispatch(accumulated.result, event)
        }
    }

    private fun shareCourse(dispatcher: Dispatcher<*>, event: String, source: String, courseId: Long) {
        dispatcher.launch {
            val accumulated = dispatcher.accumulate()
            accumulated.add(source, "Location")
            accumulated.add(courseId, "Course id")
            dispatcher.dispatch(accumulated.result, event)
        }
    }

    private fun startCourse(dispatcher: Dispatcher<*>, event: String, courseId: Long) {
        dispatcher.launch {
            val accumulated = dispatcher.accumulate()
            accumulated.add(courseId, "Course id")
            dispatcher.dispatch(accumulated.result, event)
        }
    }

    private fun subcategoryScreenView(
        dispatcher: Dispatcher<*>,
        event: String,
        subcategoryId: Long,
        subcategoryName: String
    ) {
        dispatcher.launch {
            val accumulated = dispatcher.accumulate()
            accumulated.add(subcategoryId, "Subcategory id")
            accumulated.add(subcategoryName, "Subcategory name")
            dispatcher.dispatch(accumulated.result, event)
        }
    }

    private fun wifiDownloadChange(dispatcher: Dispatcher<*>, event: String, wifiOnly: Boolean) {
        dispatcher.launch {
            val accumulated = dispatcher.accumulate()
            accumulated.add(if (wifiOnly) "Wi-Fi only" else "Wi-Fi and cellular", "New setting")
            dispatcher.dispatch(accumulated.result, event)
        }
    }

    @JvmStatic
    fun enrollComplete(
        source: String,
        kind: EnrollmentType,
        courseId: Long?,
        rating: Float?,
        totalRatings: Int?,
        totalEnrolled: Int?,
        webCheckout: Boolean
    ) {
        if (enabled) {
            // Copying the property into a local means the launched block keeps using the
            // dispatcher set at call time, even if the property is reassigned before the block
            // runs.
            val dispatcher = this.dispatcher
            dispatcher.launch {
                val accumulated = dispatcher.accumulate()
                accumulated.add(source, "Location")
                accumulated.add(kind.value, "Kind")
                // The nullable course id, rating and counts are passed through as they are, and
                // what add does with null is up to the accumulator.
                accumulated.add(courseId, "Course id")
                accumulated.add(rating, "Rating")
                accumulated.add(totalRatings, "Number of ratings")
                accumulated.add(totalEnrolled, "Number enrolled")
                accumulated.add(if (webCheckout) "Mweb" else "Google Pay", "Checkout method")
                // The event name is fixed here rather than passed in like the helpers' event
                // argument.
                dispatcher.dispatch(accumulated.result, "Complete enrollment")
            }
        }
    }

    /**
     * An enrolment started from a list row (cart, saved for later, wishlist), with the checkout
     * the experiment chose.
     */
    @JvmStatic
    fun trackCourseEnrollment(event: CourseEnrollmentEvent, webCheckout: Boolean) {
        if (enabled) {
            val dispatcher = this.dispatcher
            dispatcher.launch {
                val accumulated = dispatcher.accumulate()
                accumulated.add(event.location.label(), "Location")
                accumulated.add(event.type, "Kind")
                accumulated.add(event.courseId, "Course id")
                accumulated.add(event.rating, "Rating")
                accumulated.add(if (webCheckout) "Mweb" else "Google Pay", "Checkout method")
                dispatcher.dispatch(accumulated.result, "Start enrollment")
            }
        }
    }

    /**
     * The main cart's name for [trackCourseEnrollment].
     */
    @JvmStatic
    fun track(event: CourseEnrollmentEvent, webCheckout: Boolean) = trackCourseEnrollment(event, webCheckout)

    /**
     * A price shown to the user: the object, the price it was shown at, and the list's tracking id.
     */
    @JvmStatic
    fun trackPriceViewed(objectId: Long, price: Float, currency: String?, trackingId: String?) {
        if (enabled) {
            val dispatcher = this.dispatcher
            dispatcher.launch {
                val accumulated = dispatcher.accumulate()
                accumulated.add(objectId, "Course id")
                accumulated.add(price, "Price")
                accumulated.add(currency, "Currency")
                accumulated.add(trackingId, "Tracking id")
                dispatcher.dispatch(accumulated.result, "Price viewed")
            }
        }
    }

    // The cart's page and purchase events.

    /**
     * The cart's page was shown (online), with the checkout the experiment chose.
     */
    @JvmStatic
    fun logCartPage(location: Location, webCheckout: Boolean) {
        if (enabled) {
            val dispatcher = this.dispatcher
            dispatcher.launch {
                val accumulated = dispatcher.accumulate()
                accumulated.add(location.label(), "Location")
                accumulated.add(if (webCheckout) "Mweb" else "Google Pay", "Checkout method")
                dispatcher.dispatch(accumulated.result, "View cart")
            }
        }
    }

    /**
     * A course was bought from [location], with its rating, its number of ratings and of students, and whether
     * the web's discount applied.
     */
    @JvmStatic
    fun trackCoursePurchase(
        location: String,
        enrollmentType: String,
        courseId: Long,
        rating: Float?,
        ratingCount: Int?,
        numSubscribers: Int?,
        webDiscount: Boolean
    ) {
        if (enabled) {
            val dispatcher = this.dispatcher
            dispatcher.launch {
                val accumulated = dispatcher.accumulate()
                accumulated.add(location, "Location")
                accumulated.add(enrollmentType, "Kind")
                accumulated.add(courseId, "Course id")
                accumulated.add(rating, "Rating")
                accumulated.add(ratingCount, "Number of ratings")
                accumulated.add(numSubscribers, "Number of students")
                accumulated.add(webDiscount, "Web discount")
                dispatcher.dispatch(accumulated.result, "Purchase course")
            }
        }
    }

    /**
     * The cart was opened from [location], in the checkout the experiment chose.
     */
    @JvmStatic
    fun trackCartOpened(location: Location, webCheckout: Boolean) {
        if (enabled) {
            val dispatcher = this.dispatcher
            dispatcher.launch {
                val accumulated = dispatcher.accumulate()
                accumulated.add(location.label(), "Location")
                accumulated.add(if (webCheckout) "Mweb" else "Google Pay", "Checkout method")
                dispatcher.dispatch(accumulated.result, "Open cart")
            }
        }
    }

    /**
     * The user started a course: opened its first lecture before making any progress.
     */
    @JvmStatic
    fun startCourse(courseId: Long) {
        if (enabled) {
            startCourse(dispatcher, "Start course", courseId)
        }
    }
}
