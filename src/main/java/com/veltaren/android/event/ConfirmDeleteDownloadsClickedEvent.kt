package com.veltaren.android.event

/**
 * Carries no fields, so every instance means the same thing: the user confirmed deleting
 * downloads.
 */
class ConfirmDeleteDownloadsClickedEvent
