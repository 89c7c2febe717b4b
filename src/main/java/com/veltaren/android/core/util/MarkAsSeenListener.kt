package com.veltaren.android.core.util

/**
 * Implementations must handle both the id form and the form without an id.
 */
interface MarkAsSeenListener {
    fun markAsSeen(id: Long)

    /**
     * Some fragments don't supply ids to this listener but still need to communicate
     * that the lecture has been 'seen' by the user.
     */
    fun markAsSeen()
}
