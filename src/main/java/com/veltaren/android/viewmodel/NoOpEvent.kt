package com.veltaren.android.viewmodel

/**
 * An event no one posts: it gives every [LegacyViewModel] a subscriber method, so the event bus
 * accepts registering one that has no handlers of its own.
 */
class NoOpEvent
