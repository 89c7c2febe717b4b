package com.veltaren.android.video

import android.net.Uri
import com.veltaren.android.dao.model.Asset
import com.veltaren.android.dao.model.Course
import com.veltaren.android.dao.model.Lecture
import com.veltaren.android.data.model.asset.VideoQuality
import com.veltaren.android.util.UnspecifiedException
import com.veltaren.android.videoshared.player.StreamType
import timber.log.Timber

class LecturePlayback(
    val lecture: Lecture,
    val asset: Asset,
    val course: Course,
    val isPreview: Boolean,
    val path: Uri,
    val streamType: StreamType,
    val quality: VideoQuality?,
    val preferredVideoQuality: VideoQuality?,
    val drmLicense: String?,
    val downloadType: PlaybackDownloadType?,
) {

    var prepared = false

    /**
     * Offline playback always reports "offline", even when the path has a provider query
     * parameter.
     */
    fun resolveCdn(offline: Boolean): String {
        var cdn = "none"
        val pathString = path.toString()

        if (offline) {
            return "offline"
        }

        // A non-blank provider query parameter takes priority over matching the host in the URL.
        val maybeCdn = path.getQueryParameter("provider")
        if (!maybeCdn.isNullOrBlank()) {
            return maybeCdn
        }

        // Figure out what CDN we're using to host the content
        when {
            // Checked with contains() and in order, so the first matching host wins.
            pathString.contains("a.mediacdn.example") || pathString.contains("a2.mediacdn.example") -> {
                cdn = "verizon"
            }
            pathString.contains("b.mediacdn.example") -> {
                cdn = "cdn77"
            }
            pathString.contains("c.mediacdn.example") -> {
                cdn = "cloudfront"
            }
            else -> Timber.e(UnspecifiedException(), "error! could not get CDN! url:$pathString")
        }
        return cdn
    }

    /**
     * Defaults to MP4 and non-preview. path starts as null and must be set before a
     * LecturePlayback can be made from it.
     */
    /**
     * The player data layer's form: the lecture's own course, no DRM licence, and the download
     * type left unknown.
     */
    constructor(
        lecture: Lecture,
        asset: Asset,
        isPreview: Boolean,
        path: Uri,
        streamType: com.veltaren.android.player.StreamType,
        quality: VideoQuality?,
        preferredVideoQuality: VideoQuality?
    ) : this(lecture, asset, lecture.course ?: Course(), isPreview, path, StreamType.valueOf(streamType.name), quality,
        preferredVideoQuality, null, null)

    class Builder(val lecture: Lecture, val asset: Asset, val course: Course) {
        var streamType: StreamType = StreamType.MP4
        var isPreview = false
        var path: Uri? = null
        var quality: VideoQuality? = null
        var preferredVideoQuality: VideoQuality? = null
        var drmLicense: String? = null
        var downloadType: PlaybackDownloadType? = null
    }

    /**
     * course and prepared are not compared, so playbacks that differ only in those fields are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LecturePlayback

        if (lecture != other.lecture) return false
        if (asset != other.asset) return false
        if (isPreview != other.isPreview) return false
        if (path != other.path) return false
        if (streamType != other.streamType) return false
        if (quality != other.quality) return false
        if (preferredVideoQuality != other.preferredVideoQuality) return false
        if (drmLicense != other.drmLicense) return false
        if (downloadType != other.downloadType) return false

        return true
    }

    /**
     * Hashes the same fields equals compares, in the same order, so equal playbacks always hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = lecture.hashCode()
        result = 31 * result + asset.hashCode()
        result = 31 * result + isPreview.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + streamType.hashCode()
        result = 31 * result + (quality?.hashCode() ?: 0)
        result = 31 * result + (preferredVideoQuality?.hashCode() ?: 0)
        result = 31 * result + (drmLicense?.hashCode() ?: 0)
        result = 31 * result + (downloadType?.hashCode() ?: 0)
        return result
    }

    companion object
}
