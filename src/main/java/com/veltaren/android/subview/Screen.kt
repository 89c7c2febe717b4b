package com.veltaren.android.subview

interface Screen {
    /**
     * Text shown for this screen and used to identify it in analytics.
     */
    val title: String
}
