package com.veltaren.android.instructor.inbox

import com.veltaren.android.instructor.core.model.Message

interface OnMessageChangeListener {

    /**
     * Carries the message type, which may be null, and the update time in milliseconds.
     */
    fun onMessageAdded(type: Message.Type?, updateTimeMsec: Long)

    fun onMessageUpdated(type: Message.Type?, updateTimeMsec: Long)

    fun onMessageRemoved(type: Message.Type?, updateTimeMsec: Long)
}
