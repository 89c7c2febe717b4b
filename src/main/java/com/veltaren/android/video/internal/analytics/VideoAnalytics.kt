package com.veltaren.android.video.internal.analytics

import com.veltaren.android.analytics.AbstractAnalytics
import com.veltaren.android.analytics.dispatcher.Dispatcher

/**
 * Holds two dispatchers: one goes to the base analytics class, while eventDispatcher is kept as a
 * separate public property for callers to pick.
 */
internal class VideoAnalytics(
    dispatcher: Dispatcher<*>,
    val eventDispatcher: Dispatcher<*>,
) : AbstractAnalytics(dispatcher) {

    // Each record collects its properties (value first, then key) and dispatches them under the event name.
    internal class PlaybackErrorRecord<T>(
        private val dispatcher: Dispatcher<T>,
        private val event: String,
        private val lectureId: Long,
        private val assetId: Long,
        private val exception: Exception,
        private val assetType: String,
        private val path: String,
        private val local: String,
        private val encrypted: String,
        private val connected: String,
        private val wifi: String,
        private val errorType: String,
        private val category: String,
    ) {
        /**
         * Builds one property set from the accumulator and dispatches it once under event; each
         * call sends a new event.
         */
        suspend operator fun invoke() {
            dispatcher.accumulate().apply {
                put(lectureId.toString(), "lectureId")
                put(assetId.toString(), "assetId")
                // Only the simple class name is sent, so the message and stack trace of the
                // exception never leave the device.
                put(exception.javaClass.simpleName, "exception")
                put(assetType, "asset_type")
                // The path is sent under the key asset_url, not path.
                put(path, "asset_url")
                put(local, "local")
                put(encrypted, "encrypted")
                put(connected, "connected")
                put(wifi, "wifi")
                put(errorType, "errorType")
                put(category, "category")
            }
                .build()
                .also { dispatcher.dispatch(it, event) }
        }
    }

    /**
     * Same properties as PlaybackErrorRecord without errorType and category, for failures while
     * loading an asset.
     */
    internal class LoadErrorRecord<T>(
        private val dispatcher: Dispatcher<T>,
        private val event: String,
        private val lectureId: Long,
        private val assetId: Long,
        private val exception: Exception,
        private val assetType: String,
        private val path: String,
        private val local: String,
        private val encrypted: String,
        private val connected: String,
        private val wifi: String,
    ) {
        suspend operator fun invoke() {
            dispatcher.accumulate().apply {
                put(lectureId.toString(), "lectureId")
                put(assetId.toString(), "assetId")
                put(exception.javaClass.simpleName, "exception")
                put(assetType, "asset_type")
                put(path, "asset_url")
                put(local, "local")
                put(encrypted, "encrypted")
                put(connected, "connected")
                put(wifi, "wifi")
            }
                .build()
                .also { dispatcher.dispatch(it, event) }
        }
    }

    /**
     * Sends no lecture or asset ids; the category value goes out under the key cause rather than
     * category.
     */
    internal class RecordErrorSend<T>(
        private val dispatcher: Dispatcher<T>,
        private val event: String,
        private val category: String,
        private val local: String,
        private val encrypted: String,
        private val connected: String,
        private val wifi: String,
    ) {
        /**
         * The flags local, encrypted, connected and wifi are strings, so callers decide how they
         * are written out.
         */
        suspend operator fun invoke() {
            dispatcher.accumulate().apply {
                put(category, "cause")
                put(local, "local")
                put(encrypted, "encrypted")
                put(connected, "connected")
                put(wifi, "wifi")
            }
                .build()
                .also { dispatcher.dispatch(it, event) }
        }
    }

    internal class VideoLoadedTrack<T>(
        private val dispatcher: Dispatcher<T>,
        private val event: String,
        private val lectureId: Long,
        private val assetId: Long,
        private val durationMillis: Long,
    ) {
        suspend operator fun invoke() {
            dispatcher.accumulate().apply {
                put(lectureId.toString(), "lectureId")
                put(assetId.toString(), "assetId")
                // The duration is sent as milliseconds in text form, so 90 seconds becomes
                // "90000".
                put(durationMillis.toString(), "duration")
            }
                .build()
                .also { dispatcher.dispatch(it, event) }
        }
    }

    internal companion object
}
