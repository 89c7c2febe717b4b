package com.veltaren.android.instructor.inbox

/**
 * A listener that a [MessageChangeRegistrar] keeps for one lifecycle owner.
 */
interface MessageChangeListener
