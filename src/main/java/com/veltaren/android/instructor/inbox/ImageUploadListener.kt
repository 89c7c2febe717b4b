package com.veltaren.android.instructor.inbox

import android.view.View

/**
 * Progress is passed through as an Int, with no range checked here.
 */
interface ImageUploadListener {
    fun onUploadStarted()
    fun onImageViewClicked(view: View)
    fun onUploadProgressChanged(progress: Int)
}
