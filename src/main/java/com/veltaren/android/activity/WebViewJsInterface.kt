package com.veltaren.android.activity

import android.content.Context
import android.webkit.JavascriptInterface
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.veltaren.android.analytics.PurchaseEvents
import com.veltaren.android.core.extensions.toInstant
import com.veltaren.android.core.util.Clock
import com.veltaren.android.core.util.UnspecifiedException
import com.veltaren.android.data.client.helper.JsonUtil
import com.veltaren.android.dao.CourseModel
import com.veltaren.android.data.model.converter.JsonConverter
import com.veltaren.android.data.model.course.ApiCourse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.IOException

/**
 * Exposed to the JavaScript code running in the web view.
 */
class WebViewJsInterface internal constructor(
    context: Context,
    private val courseModel: CourseModel,
    private val purchaseEvents: PurchaseEvents
){

    lateinit var webViewCallback: WebViewOnEnrolledCallback

    /**
     * Extra data sent by the web view after an enrollment.
     */
    data class AdditionalData(
        val enrolledCourses: List<ApiCourse>? = null,
        val chargedPrice:ChargedPrice? = null
    )

    data class ChargedPrice(
        val price:Double? = null,
        val currency:String? = null
    )


    @JavascriptInterface
    fun onEnrolledAdditionalData(json: String) {
        /**
         * A body that cannot be parsed or holds no course list ends the call quietly, so no
         * purchase is tracked and the callback is not notified.
         */
        val additionalData = JsonConverter.fromJson(json, additionalDataTypeReference) ?: return
        val enrolledCourses = additionalData.enrolledCourses ?: return

        /**
         * A purchase event is sent per enrolled course only when price and currency are both
         * present, and every course gets the same charged price.
         */
        enrolledCourses.forEach { course ->
            additionalData.chargedPrice?.let { chargedPrice->
                chargedPrice.price?.let { price->
                    chargedPrice.currency?.let { currencyCode ->
                        purchaseEvents.trackPurchase(price, currencyCode, course.id)
                    }
                }
            }
        }
        // Stores the enrollments in the background, then notifies the callback on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            // All enrollments share the save step but each call reads the clock again, so
            // timestamps may differ slightly.
            enrolledCourses.forEach { course ->
                courseModel.saveEnrolledCourse(course, toInstant(Clock.now()))
            }
            // The callback is invoked on the main thread, since JavaScript interface methods run
            // on a background thread.
            withContext(Dispatchers.Main) {
                // One course goes to the single-course callback; an empty list or several go to
                // the list callback.
                if (enrolledCourses.size == 1) {
                    webViewCallback.onEnrolledCourse(enrolledCourses[0])
                } else {
                    webViewCallback.onEnrolledCourses(enrolledCourses)
                }
            }
        }
    }

    @JavascriptInterface
    fun onKeepShopping() {
        // This calls webViewCallback directly, so it must be assigned before the page can call
        // this method.
        webViewCallback.onKeepShopping()
    }


    /**
     * Each JsonProperty value is the method name string the page sends in a message.
     */
    enum class WebViewEvents {
        @JsonProperty("onSubscribed")
        ON_SUBSCRIBED,

        @JsonProperty("onExitSubscriptionFlow")
        ON_EXIT_SUBSCRIPTION_FLOW,

        @JsonProperty("onEnrolledAdditionalData")
        ON_ENROLLED_ADDITIONAL_DATA,

        @JsonProperty("onKeepShopping")
        ON_KEEP_SHOPPING,

        @JsonProperty("onSaveAndExitAssessment")
        ON_SAVE_AND_EXIT_ASSESSMENT,

        @JsonProperty("onAssessmentCourseRecommendation")
        ON_ASSESSMENT_COURSE_RECOMMENDATION
    }

    /**
     * JSON message sent from WebView
     */
    internal data class WebViewJsMessage(
        @JsonProperty("methodName") val methodName: WebViewEvents,
        @JsonProperty("payload") val payload: JsonNode
    )

    /**
     * Dispatches a message sent from the web view to the callback.
     *
     * @param json - IMPORTANT: json is expected to have
     * two properties, 'methodName' and 'payload'.
     */
    @JavascriptInterface
    @Throws(IOException::class)
    fun postMessage(json: String) {
        val webViewJsMessage = JsonUtil.parse(WebViewJsMessage::class.java, json)
        val methodName = webViewJsMessage.methodName
        val payload = webViewJsMessage.payload
        when (methodName) {
            // Parse failures for a subscription payload are logged and swallowed, unlike the
            // recommendation branch.
            WebViewEvents.ON_SUBSCRIBED -> try {
                // The payload node is turned back into text so it can go through the same JSON
                // parser as whole messages.
                val payloadJson = payload.toPrettyString()
                val response = JsonUtil.parse(
                    SuccessSubsResponse::class.java,
                    payloadJson
                )
                webViewCallback.onSubscribed(response)
            } catch (e: Exception) {
                Timber.b(e)
            }
            WebViewEvents.ON_EXIT_SUBSCRIPTION_FLOW -> webViewCallback.onExitSubscriptionFlow()
            WebViewEvents.ON_ASSESSMENT_COURSE_RECOMMENDATION -> {
                val payloadJson = payload.toPrettyString()
                // A malformed payload here throws out of postMessage as an IOException or other
                // parse error.
                val courseId =
                    JsonUtil.parse(WebViewCourseId::class.java, payloadJson)
                webViewCallback.onAssessmentCourseRecommendation(courseId.courseId)
            }
            WebViewEvents.ON_SAVE_AND_EXIT_ASSESSMENT -> webViewCallback.onSaveAndExitAssessment()
            else -> Timber.c(
                UnspecifiedException(),
                "Unrecognized or unsupported method name: $methodName"
            )
        }
    }

    companion object {

        private val additionalDataTypeReference: TypeReference<AdditionalData> =
            object : TypeReference<AdditionalData>() {}
    }

}
