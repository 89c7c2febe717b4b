package com.veltaren.android.analytics

import com.veltaren.android.analytics.dispatcher.BackendDispatcher
import com.veltaren.android.crypto.EncryptionHelper
import com.veltaren.android.helper.L
import com.veltaren.android.util.NetworkStatus
import javax.inject.Inject
import kotlinx.coroutines.launch

class VideoAnalytics @Inject constructor(
    backendDispatcher: BackendDispatcher
) : AbstractAnalytics(backendDispatcher) {

    companion object {
        /**
         * These event codes are sent as plain strings, so each event type must keep its own code.
         */
        private const val VIDEO_LOADED_EVENT = "7051"
        private const val VIDEO_LOAD_ERROR_EVENT = "7052"
        private const val VIDEO_PLAYBACK_ERROR_EVENT = "7053"
    }

    /**
     * Ids and duration are sent as decimal strings, for example 90000 becomes "90000".
     */
    fun recordVideoLoaded(lectureId: Long, assetId: Long, duration: Long) {
        dispatcher.run {
            launch {
                val data = setData()
                data.run {
                    accumulate("lectureId", lectureId.toString())
                    accumulate("assetId", assetId.toString())
                    accumulate("duration", duration.toString())
                }
                publish(VIDEO_LOADED_EVENT, data.build())
            }
        }
    }

    fun recordLoadError(lectureId: Long, assetId: Long, exception: Exception, assetType: String, path: String) {
        // Assets not served over http are treated as local files
        val isLocal = (!path.startsWith("http", ignoreCase = true)).toString()
        // The network and encryption flags are read here, on the calling thread, before the
        // coroutine starts, so they describe the state at the moment of the error rather than
        // whenever the launched block runs.
        val isEncrypted = EncryptionHelper.isEncrypted(path).toString()
        val isConnected = NetworkStatus.isConnected().toString()
        val isWifi = NetworkStatus.isConnectedOnWifi().toString()
        dispatcher.run {
            launch {
                val data = setData()
                data.run {
                    accumulate("lectureId", lectureId.toString())
                    accumulate("assetId", assetId.toString())
                    // Only the exception's simple class name is sent, for example "IOException",
                    // so the message and stack trace stay out of the event.
                    accumulate("exception", exception::class.java.simpleName)
                    accumulate("asset_type", assetType)
                    accumulate("asset_url", path)
                    accumulate("local", isLocal)
                    accumulate("encrypted", isEncrypted)
                    accumulate("connected", isConnected)
                    accumulate("wifi", isWifi)
                }
                publish(VIDEO_LOAD_ERROR_EVENT, data.build())
            }
        }
    }

    /**
     * This sends the same fields as recordLoadError and also adds errorType and category.
     */
    fun recordPlaybackError(errorType: String, category: String, lectureId: Long, assetId: Long, exception: Exception, assetType: String, path: String) {
        // Assets not served over http are treated as local files
        val isLocal = (!path.startsWith("http", ignoreCase = true)).toString()
        val isEncrypted = EncryptionHelper.isEncrypted(path).toString()
        val isConnected = NetworkStatus.isConnected().toString()
        val isWifi = NetworkStatus.isConnectedOnWifi().toString()
        dispatcher.run {
            launch {
                val data = setData()
                data.run {
                    accumulate("lectureId", lectureId.toString())
                    accumulate("assetId", assetId.toString())
                    accumulate("exception", exception::class.java.simpleName)
                    accumulate("asset_type", assetType)
                    accumulate("asset_url", path)
                    accumulate("local", isLocal)
                    accumulate("encrypted", isEncrypted)
                    accumulate("connected", isConnected)
                    accumulate("wifi", isWifi)
                    accumulate("errorType", errorType)
                    accumulate("category", category)
                }
                publish(VIDEO_PLAYBACK_ERROR_EVENT, data.build())
            }
        }
        // The log line uses the same string values that were sent to the dispatcher, so both
        // records agree even though the published event is built later inside the coroutine.
        logVideoError(category, isLocal, isEncrypted, isConnected, isWifi)
    }

    private fun logVideoError(cause: String, isLocal: String, isEncrypted: String, isConnected: String, isWifi: String) {
        L.logEvent("video-error", "cause", cause, "local", isLocal, "encrypted", isEncrypted, "connected", isConnected, "wifi", isWifi)
    }

}
