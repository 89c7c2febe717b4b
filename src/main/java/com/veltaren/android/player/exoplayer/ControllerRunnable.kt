package com.veltaren.android.player.exoplayer

/**
 * Shows the video controls (posted to the main thread when the page leaves picture-in-picture).
 */
class ControllerRunnable(private val controller: VideoControllerView) : Runnable {
    /**
     * Shows views, so it has to run on the main thread.
     */
    override fun run() {
        controller.show()
    }
}
