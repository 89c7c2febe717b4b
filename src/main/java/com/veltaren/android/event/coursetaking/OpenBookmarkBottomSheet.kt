package com.veltaren.android.event.coursetaking

/**
 * Marker event with no payload that asks to open the bookmark sheet.
 */
class OpenBookmarkBottomSheet
