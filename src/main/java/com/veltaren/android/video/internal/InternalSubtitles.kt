package com.veltaren.android.video.internal

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.exoplayer2.text.webvtt.WebvttParser
import com.veltaren.android.R
import com.veltaren.android.core.util.InternalSecurePreferences
import com.veltaren.android.data.extensions.fetchAsset
import com.veltaren.android.data.extensions.findAsset
import com.veltaren.android.data.model.Lecture
import com.veltaren.android.data.model.asset.Caption
import com.veltaren.android.data.util.UserSource
import com.veltaren.android.video.VideoConstants
import com.veltaren.android.video.extensions.UserExtensions
import com.veltaren.android.video.internal.player.UdemyExoplayer
import com.veltaren.android.video.player.Subtitles
import java.io.File
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.buffer
import okio.source
import timber.log.Timber

/**
 * Shows WebVTT captions for a lecture by polling the player position and rebuilding text views
 * inside the given container.
 */
class InternalSubtitles(
    context: Context,
    private val player: UdemyExoplayer,
    private val userSource: UserSource,
    private val downloader: Subtitles.Downloader
): Subtitles {

    private val subtitleFontSize = context.resources.getDimension(R.dimen.subtitle_font_size)
    private var isShowingSubtitles = false
    private var pendingDisplay: Runnable? = null

    override fun saveSubtitleLocale(lectureId: Long?, lecture: Lecture?){
        val user = userSource.getCurrentUser()
        val locale = lectureId?.let { id ->
            lecture?.findAsset()?.captions?.firstOrNull { it.id == id }?.locale
        }

        // Anonymous and logged-in users keep their subtitle locale under separate keys, so
        // switching accounts does not carry the choice over.
        val key = if (user.isAnonymous()) VideoConstants.anonymousSubtitleLocaleKey
                    else VideoConstants.loggedInUserSubtitleLocaleKey
        // A null locale is stored when no id is given or no caption matches it.
        InternalSecurePreferences.putString(key, locale)
    }

    override fun findUserCaption(captions: List<Caption>): Caption? {
        // Locale matching ignores case, so "en_US" matches "EN_us".
        return getUserLocale()?.let { userLocale ->
            captions.firstOrNull { it.locale.equals(userLocale, true) }
        }
    }

    override fun getUserLocale(): String? {
        return UserExtensions.getSubtitleLocale(userSource.getCurrentUser())
    }

    override suspend fun hasSubtitles(lecture: Lecture, locale: String?): Boolean {
        // Only reports a file already on disk; it never downloads.
        lecture.fetchAsset()?.captions?.firstOrNull { it.locale.equals(locale, true) }?.let {
            return downloader.getLocalFile(lecture.assetId, it).exists()
        }
        return false
    }

    override suspend fun updateSubtitles(lecture: Lecture, view: ViewGroup, subtitleLocale: String?) {

        // A null or blank locale turns subtitles off and hides the view without touching files.
        if (subtitleLocale.isNullOrBlank()) {
            view.visibility = View.GONE
            isShowingSubtitles = false
            return
        }

        isShowingSubtitles = true

        // File lookup, download and parsing run on the IO dispatcher; any failure is logged and
        // treated as no captions.
        val captions = withContext(Dispatchers.IO) {
            kotlin.runCatching {
                val result = getSubtitleFile(lecture, subtitleLocale)
                if (result != null) {
                    isShowingSubtitles = true
                    withContext(Dispatchers.IO) {
                        runCatching {
                            val bytes = result.source().buffer().readByteArray()
                            // A parse failure yields an empty list rather than null, which still
                            // hides the view below.
                            WebvttParser().k(bytes.size, bytes)
                        }.getOrElse {
                            Timber.b(it)
                            emptyList()
                        }
                    }
                } else {
                    null
                }
            }.getOrElse {
                Timber.b(it)
                null
            }
        }

        if (captions.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            isShowingSubtitles = true
            // Removes the previous polling runnable before posting a new one, so only one loop
            // updates this view at a time.
            view.removeCallbacks(pendingDisplay)
            if (!isShowingSubtitles) {
                view.visibility = View.GONE
                view.removeAllViews()
            } else {
                // Polls the player position and shows the caption active at that time
                pendingDisplay = object : Runnable {
                    override fun run() {
                        if (isShowingSubtitles) {
                            // Position is in milliseconds; converting to Int limits it to about 24
                            // days of playback.
                            val position = player.getPlayer().f0().toInt()
                            if (isShowingSubtitles) {
                                val current = position.toDuration(DurationUnit.MILLISECONDS)
                                // Takes the first caption whose inclusive range covers the current
                                // time, so at a shared boundary the earlier cue wins.
                                val caption = captions.firstOrNull {
                                    current >= it.start && current <= it.end
                                }
                                view.removeAllViews()
                                caption?.let {
                                    // Each line of a cue gets its own centred text view.
                                    val list = it.content.split('\n')
                                    if (isShowingSubtitles) {
                                        for (text in list) {
                                            val textView = TextView(view.context)
                                            val formatted = Html.fromHtml(text)
                                            val outlinedText = SpannableString(formatted)
                                            // The black span covers only the text itself, giving
                                            // an outline behind the glyphs while the view stays
                                            // transparent.
                                            outlinedText.setSpan(
                                                BackgroundColorSpan(Color.BLACK),
                                                0,
                                                outlinedText.length,
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                            textView.text = outlinedText
                                            textView.setBackgroundColor(Color.TRANSPARENT)
                                            textView.setTextColor(Color.WHITE)
                                            textView.gravity = Gravity.CENTER
                                            textView.setPadding(4, 2, 4, 2)
                                            textView.layoutParams = LinearLayout.LayoutParams(
                                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT
                                            )
                                            // The dimension is already in pixels, so it is applied
                                            // as px to avoid scaling it twice.
                                            textView.setTextSize(
                                                TypedValue.COMPLEX_UNIT_PX,
                                                subtitleFontSize
                                            )
                                            view.addView(textView)
                                        }
                                    }
                                }
                            }
                            // Re-posts every 200 ms while subtitles are on; once stopSubtitles
                            // clears the flag, the loop ends at its next run.
                            view.postDelayed(this, 200)
                        }
                    }
                }
                view.post(pendingDisplay)
            }
        }
    }

    /**
     * Returns null when the lecture has no caption for the locale.
     */
    private suspend fun getSubtitleFile(lecture: Lecture, locale: String?): File? {
        lecture.fetchAsset()?.captions?.firstOrNull {
            it.locale.equals(locale, ignoreCase = true)
        }?.let { caption ->
            val file = downloader.getLocalFile(lecture.assetId, caption)
            // A cached file that is not WebVTT is deleted and downloaded again
            return if (!file.exists()) {
                downloader.download(lecture.assetId, caption)
            } else if (file.bufferedReader().use { it.readLine()?.contains("WEBVTT") == true }) {
                file
            } else {
                file.deleteRecursively()
                downloader.download(lecture.assetId, caption)
            }
        }
        return null
    }

    /**
     * Only clears the flag; the view keeps its last caption until the polling loop next runs and
     * stops.
     */
    override fun stopSubtitles() {
        isShowingSubtitles = false
    }

    override fun setSubtitleLocale(locale: String?) {
        val user = userSource.getCurrentUser()
        val key = if (user.isAnonymous()) VideoConstants.anonymousSubtitleLocaleKey
                    else VideoConstants.loggedInUserSubtitleLocaleKey
        InternalSecurePreferences.putString(key, locale)
    }

    companion object
}
