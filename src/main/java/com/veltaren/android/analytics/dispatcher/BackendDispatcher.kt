package com.veltaren.android.analytics.dispatcher

import com.veltaren.android.analytics.BaseAnalytics
import com.veltaren.android.user.UserManager
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Sends events to the platform's own event tracking: each event (its id, e.g. "7051") goes out
 * with its properties and the user's id through the mobile-tracking job.
 */
class BackendDispatcher @Inject constructor(
    private val userManager: UserManager
) : Dispatcher<MutableMap<String, String>>() {

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default

    override fun accumulate(): Dispatcher.Accumulator<MutableMap<String, String>> = MapAccumulator()

    @Suppress("UNCHECKED_CAST")
    override fun dispatch(properties: Any?, event: String) {
        // Only the map itself is cast, not its entries. A value that is not a Map sends the event
        // with no properties.
        val params = (properties as? Map<String, String>) ?: emptyMap()
        BaseAnalytics.getInstance().sendEventToBE(event, userId(), params)
    }

    override fun dispatchEvent(event: String) {
        BaseAnalytics.getInstance().sendEventToBE(event, userId(), emptyMap())
    }

    /**
     * A signed-out user is sent with an empty id, not null.
     */
    private fun userId(): String = userManager.currentUser?.id?.toString() ?: ""

    private class MapAccumulator : Dispatcher.Accumulator<MutableMap<String, String>> {
        override val result: MutableMap<String, String> = LinkedHashMap()

        override fun add(value: Any?, label: String) {
            // Null values are left out, and others are stored as toString. Adding the same label
            // again replaces the earlier value, and insertion order is kept.
            value?.let { result[label] = it.toString() }
        }
    }
}
