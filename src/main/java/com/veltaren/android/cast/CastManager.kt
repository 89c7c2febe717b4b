package com.veltaren.android.cast

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.sample.castcompanionlibrary.cast.VideoCastManager
import com.veltaren.android.analytics.ChromecastAnalytics
import com.veltaren.android.client.VideoDataManager
import com.veltaren.android.dao.CourseModel
import com.veltaren.android.dao.LectureModel
import com.veltaren.android.dao.model.Lecture
import com.veltaren.android.dao.model.LectureCompositeId
import com.veltaren.android.job.JobExecuter
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.CopyOnWriteArraySet
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's side of casting: whether a cast device is connected (asked of the Cast Companion
 * Library's VideoCastManager), which lecture plays on it, and who hears when that changes.
 */
@Singleton
class CastManager @Inject constructor() {

    @Inject
    lateinit var jobExecuter: JobExecuter

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var lectureModel: LectureModel

    @Inject
    lateinit var courseModel: CourseModel

    @Inject
    lateinit var chromecastAnalytics: ChromecastAnalytics

    @Inject
    lateinit var videoDataManager: VideoDataManager

    /**
     * Copy-on-write sets let a listener remove itself during a callback without breaking the loop.
     * Adding the same listener twice has no effect.
     */
    private val castEventListeners = CopyOnWriteArraySet<CastEventListener>()
    private val castListeners = CopyOnWriteArraySet<CastListener>()

    /**
     * Volatile so that isCasting and getCastingLecture on any thread see the latest lecture.
     */
    @Volatile
    private var castingLecture: Lecture? = null

    /**
     * Looked up on each use rather than stored, so it always reaches the library's current
     * instance.
     */
    private val videoCastManager: VideoCastManager
        get() = VideoCastManager.getInstance()

    /** Hears the lecture on the cast device change (the player and the lecture container). */
    interface CastEventListener {
        fun onCastConnecting() {}
        fun onCastDisconnected() {}
        fun onCastingChanged() {}
        fun onCastingEnded(id: LectureCompositeId?) {}
        fun onCastSessionEnded(lectureCompositeId: LectureCompositeId) {}
        fun onCastLectureSelected(lectureCompositeId: LectureCompositeId) {}
        fun onCastLectureChanged(lectureCompositeId: LectureCompositeId) {}
        fun onCastLectureIdChanged(compositeId: LectureCompositeId) {}
        fun onLectureCompositeIdChanged(newCompositeId: LectureCompositeId) {}
    }

    /** Hears the session of a video page: connected, failed, lecture changed, disconnected. */
    interface CastListener {
        fun onCastConnected()
        fun onCastConnectFailed()
        fun onCastDisconnected(compositeId: LectureCompositeId)
        fun onCastLectureChanged(compositeId: LectureCompositeId)
    }

    fun addListener(listener: CastEventListener) {
        castEventListeners.add(listener)
    }

    fun removeListener(listener: CastEventListener) {
        castEventListeners.remove(listener)
    }

    fun addCastListener(listener: CastListener) {
        castListeners.add(listener)
    }

    fun removeCastListener(listener: CastListener) {
        castListeners.remove(listener)
    }

    fun isConnected(): Boolean = videoCastManager.isConnected

    /** True while a lecture plays on a connected device. */
    fun isCasting(): Boolean = isConnected() && castingLecture != null

    /** The connected device's name, or null with no device. */
    fun getDeviceName(): String? = if (isConnected()) videoCastManager.deviceName else null

    fun getCastingLecture(): Lecture? = castingLecture

    /** The lecture on the cast device (the video page's name for [getCastingLecture]). */
    fun getCurrentMedia(): Lecture? = castingLecture

    /**
     * Sends the lecture's stream to the connected device, from the lecture's saved position.
     * Without a device, or for a lecture with no stream, nothing is sent.
     */
    fun castLecture(lecture: Lecture) {
        // Without a device, castingLecture stays as it was and no listener is called.
        if (!isConnected()) return
        val asset = lecture.asset ?: return
        val uri = asset.getHLSStreamingUrl() ?: return
        val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE).apply {
            putString(MediaMetadata.KEY_TITLE, lecture.title ?: "")
        }
        // A lecture with an HLS url is cast as HLS. Otherwise the streaming url is sent as MP4.
        val contentType = if (asset.hlsUrl.isNullOrEmpty()) "video/mp4" else "application/x-mpegurl"
        val mediaInfo = MediaInfo.Builder(uri.toString())
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType(contentType)
            .setMetadata(metadata)
            .build()
        // The saved start position is in seconds and the library takes milliseconds, so 90 becomes
        // 90000. true starts playback at once.
        videoCastManager.loadMedia(mediaInfo, true, lecture.safeGetStartPosition() * 1000)

        // The previous value decides the callback below: selected for the first cast, changed when
        // switching lectures.
        val previous = castingLecture
        castingLecture = lecture
        // A lecture without an id is tracked with an empty id.
        chromecastAnalytics.trackEvent("Cast lecture", lecture.id?.toString() ?: "")
        val compositeId = lecture.generateCompositeIdObject()
        castEventListeners.forEach {
            if (previous == null) {
                it.onCastLectureSelected(compositeId)
            } else {
                it.onCastLectureChanged(compositeId)
            }
            // After selected or changed, each listener also hears both id callbacks, in this
            // order.
            it.onCastLectureIdChanged(compositeId)
            it.onLectureCompositeIdChanged(compositeId)
        }
        castListeners.forEach { it.onCastLectureChanged(compositeId) }
    }

    /**
     * Stops the lecture on the device and hands it back: its listeners hear which lecture
     * ended, so the local player can take it over.
     */
    fun stopCasting() {
        // With nothing being cast this returns at once, so a repeated call does nothing.
        val lecture = castingLecture ?: return
        // Cleared before anything else, so isCasting is already false when listeners hear the end,
        // and a nested call returns early.
        castingLecture = null
        // The lecture's resume point stays where the device left it; a finished one starts over.
        if (lecture.isComplete) {
            // Only a completed lecture has its progress reset, so it starts over. An unfinished
            // one keeps the device's position.
            videoDataManager.resetLectureProgress(lecture)
        }
        // The stop command goes only to a connected device. After a dropped connection the local
        // state and listeners are still updated.
        if (isConnected()) {
            videoCastManager.stop()
        }
        chromecastAnalytics.trackEvent("Stop casting", lecture.id?.toString() ?: "")
        val compositeId = lecture.generateCompositeIdObject()
        castEventListeners.forEach {
            it.onCastingEnded(compositeId)
            it.onCastSessionEnded(compositeId)
        }
        castListeners.forEach { it.onCastDisconnected(compositeId) }
    }
}
