package com.veltaren.android.discover.browse

/**
 * Sealed root for one-off events emitted by the browse view model; the fragment compares each
 * event by identity.
 */
sealed class BrowseEvent
