package com.veltaren.android.instructor.inbox

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Manages listeners
 */
class MessageChangeRegistrar {
    /**
     * Registers itself as a lifecycle observer on construction, so creating one is enough to get
     * onDestroy cleanup.
     */
    inner class MessageChangeRegistration(val lifecycleOwner: LifecycleOwner, val listener: MessageChangeListener) : DefaultLifecycleObserver {

        init {
            lifecycleOwner.lifecycle.addObserver(this)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as MessageChangeRegistration

            // Two registrations are equal when they share a lifecycle owner, so the set keeps at
            // most one per owner.
            if (lifecycleOwner !== other.lifecycleOwner) return false

            return true
        }

        override fun hashCode(): Int {
            return lifecycleOwner.hashCode()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            // Removes itself from the set and stops observing, so a destroyed owner's listener is
            // not retained.
            registrations.remove(this)
            lifecycleOwner.lifecycle.removeObserver(this)
        }
    }

    private val registrations = mutableSetOf<MessageChangeRegistration>()

    companion object
}
