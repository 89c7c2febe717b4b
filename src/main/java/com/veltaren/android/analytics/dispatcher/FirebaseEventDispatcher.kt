package com.veltaren.android.analytics.dispatcher

import android.os.Bundle
import com.veltaren.android.UdemyApplication
import com.veltaren.android.dao.model.SimpleNameValuePair
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Sends events under names the mobile analytics service takes (letters, digits and underscores),
 * with their properties gathered in a bundle, to the app's analytics.
 */
class FirebaseDispatcher @Inject constructor() : Dispatcher<Bundle>() {

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default

    override fun accumulate(): Dispatcher.Accumulator<Bundle> = BundleAccumulator()

    override fun dispatch(properties: Any?, event: String) {
        // Anything other than a Bundle sends the event with no properties.
        val bundle = properties as? Bundle ?: Bundle()
        // Each bundle value becomes its toString, and a null value stays null.
        val pairs = bundle.keySet().map { key -> SimpleNameValuePair(key, bundle.get(key)?.toString()) }
        UdemyApplication.getInstance().trackEvent(eventName(event), *pairs.toTypedArray())
    }

    override fun dispatchEvent(event: String) {
        UdemyApplication.getInstance().trackEvent(eventName(event))
    }

    /**
     * Event names are cleaned with the same pattern as property labels.
     */
    private fun eventName(event: String): String = sanitizeEventName(event, NAME_REGEX)

    private class BundleAccumulator : Dispatcher.Accumulator<Bundle> {
        override val result = Bundle()

        override fun add(value: Any?, label: String) {
            // Labels are cleaned like event names. If two labels come out the same, the last value
            // wins.
            result.putString(sanitizeEventName(label, NAME_REGEX), value?.toString())
        }
    }

    companion object {
        /**
         * Matches every character that is not a letter, digit or underscore.
         */
        private val NAME_REGEX = Regex("[^A-Za-z0-9_]")
    }
}
