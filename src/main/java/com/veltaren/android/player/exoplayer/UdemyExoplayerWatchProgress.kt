package com.veltaren.android.player.exoplayer

/**
 * [UdemyExoplayerWatchProgress] publishes the player's progress each time it is invoked.
 */
class UdemyExoplayerWatchProgress(
    private val exoplayer: UdemyExoplayer
) : Function1<Long, Unit> {

    /**
     * The tick value is ignored, and each call publishes the current progress.
     */
    override fun invoke(tick: Long) {
        exoplayer.publishProgress()
    }
}
