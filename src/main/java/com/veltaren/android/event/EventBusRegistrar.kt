package com.veltaren.android.event

import org.greenrobot.eventbus.EventBus

/**
 * Registers a screen on the app's event bus while it shows, once: registering twice or unregistering a
 * subscriber that isn't registered does nothing.
 */
object EventBusRegistrar {
    @JvmStatic
    fun register(subscriber: Any) {
        val bus = EventBus.getDefault()
        // EventBus throws when a subscriber registers twice, hence the check.
        if (!bus.isRegistered(subscriber)) {
            bus.register(subscriber)
        }
    }

    @JvmStatic
    fun unregister(subscriber: Any) {
        val bus = EventBus.getDefault()
        // Checked so that unregistering does nothing when the subscriber is not registered.
        if (bus.isRegistered(subscriber)) {
            bus.unregister(subscriber)
        }
    }
}
