package com.veltaren.android.instructor.inbox

/**
 * A listener of message changes, registered with [MessageChangeRegistrar].
 */
interface MessageChangeListener
