package com.veltaren.android.viewmodel

// Emitted when either button of the broadcast takeover is pressed; there is only
// the one event, since which button was pressed does not matter.
class FeedEvent private constructor() {
    /**
     * A single shared instance is enough because the event carries no data.
     */
    companion object {
        @JvmField
        val instance = FeedEvent()
    }
}
