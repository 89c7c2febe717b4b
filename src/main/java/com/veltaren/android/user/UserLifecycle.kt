package com.veltaren.android.user

import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tells the objects bound to the signed-in user when that user logs out. The listeners are held
 * weakly, so a listener that is gone is dropped without being told.
 */
@Singleton
class UserLifecycle @Inject constructor() {

    fun addUserBoundListener(listener: UserBound) {
        synchronized(listeners) {
            listeners += WeakReference(listener)
        }
    }

    companion object {
        /**
         * Held in the companion, so the list is shared by every instance and by the static
         * unbindUser.
         */
        private val listeners = mutableListOf<WeakReference<UserBound>>()

        /**
         * Called when the user logs out: each listener is told once and then forgotten.
         */
        @JvmStatic
        fun unbindUser() {
            val bound = synchronized(listeners) {
                val current = listeners.mapNotNull { it.get() }
                listeners.clear()
                current
            }
            // Listeners are called outside the lock, so one can register again without blocking.
            // Listeners added during these calls wait for the next logout.
            bound.forEach { it.onUserUnbound() }
        }
    }
}
