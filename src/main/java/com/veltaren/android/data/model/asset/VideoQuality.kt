package com.veltaren.android.data.model.asset

/**
 * A video stream's quality, by its vertical resolution in pixels; [UNSUPPORTED] stands for a
 * resolution that none of the others names.
 */
enum class VideoQuality(val resolution: Int) {
    THREE_SIXTY(360),
    FOUR_EIGHTY(480),
    SEVEN_TWENTY(720),
    TEN_EIGHTY(1080),
    /**
     * Its resolution 0 is never matched by valueOf, which returns it only as the fallback.
     */
    UNSUPPORTED(0);

    companion object {
        /**
         * The quality of the given resolution (as in "720" or "720p" without its "p").
         */
        @JvmStatic
        fun valueOf(resolution: Int): VideoQuality =
            values().firstOrNull { it != UNSUPPORTED && it.resolution == resolution } ?: UNSUPPORTED
    }
}
