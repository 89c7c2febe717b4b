package com.veltaren.android.instructor.inbox.details

/**
 * An event of the message details screen.
 */
abstract class MessageDetailsEvent
