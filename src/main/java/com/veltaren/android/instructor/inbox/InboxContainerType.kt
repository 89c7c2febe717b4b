package com.veltaren.android.instructor.inbox

import com.veltaren.android.instructor.core.model.Message

/**
 * ALL maps to Message.Type.UNKNOWN, the type that stands for no filter.
 */
enum class InboxContainerType(val messageType: Message.Type) {
    ALL(Message.Type.UNKNOWN),
    QA(Message.Type.QA),
    MESSAGES(Message.Type.DIRECT)
}
