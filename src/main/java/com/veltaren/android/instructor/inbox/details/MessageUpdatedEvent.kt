package com.veltaren.android.instructor.inbox.details

/**
 * onFirstLoaded defaults to false so existing call sites stay unchanged.
 */
class MessageUpdatedEvent(val type: Type, val onFirstLoaded: Boolean = false) : MessageDetailsEvent() {
    enum class Type {
        READ, UNREAD, IMPORTANT, UNIMPORTANT, ADD_FEATURED, REMOVE_FEATURED
    }
}
