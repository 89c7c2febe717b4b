package com.veltaren.android.helper;

import android.net.Uri;
import android.text.Html;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;
import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.util.SecurePreferences;

import java.util.Iterator;

import org.apache.commons.lang3.StringUtils;

public class ChromeCastHelper {

    /**
     * Builds cast media for a lecture, or returns null when checkLectureCastable rejects it or no
     * URL is available. Video is preferred; the first audio URL is used only when the video URL
     * is blank.
     */
    public static MediaInfo getMediaInfo(Lecture currentlyPlayingLecture) {
        MediaInfo mediaInfo = null;
        if (checkLectureCastable(currentlyPlayingLecture)) {
            MediaMetadata mediaMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);

            mediaMetadata.putString(MediaMetadata.KEY_TITLE,
                    currentlyPlayingLecture.getObjectIndex().toString() + "." + currentlyPlayingLecture.getTitle());

            if (currentlyPlayingLecture.getDescription() != null && currentlyPlayingLecture.getDescription().length() != 0) {
                mediaMetadata.putString(MediaMetadata.KEY_SUBTITLE,
                        Html.fromHtml(currentlyPlayingLecture.getDescription()).toString());
            } else if (currentlyPlayingLecture.getCourse() != null) {
                // Reached for a null or empty description when the lecture has a course.
                mediaMetadata.putString(MediaMetadata.KEY_SUBTITLE,
                        currentlyPlayingLecture.getCourse().getTitle());
            }

            if (currentlyPlayingLecture.getCourse() != null && StringUtils
                    .isNotBlank(currentlyPlayingLecture.getCourse().getAllInstructorsAsDisplayString())) {
                mediaMetadata.putString(MediaMetadata.KEY_STUDIO,
                        currentlyPlayingLecture.getCourse().getAllInstructorsAsDisplayString() + " - "
                                + currentlyPlayingLecture.getContextInfo());
            } else {
                mediaMetadata.putString(MediaMetadata.KEY_STUDIO,
                                        currentlyPlayingLecture.getContextInfo());
            }

            // The same image is added twice, so the metadata holds two entries built from the
            // 480x270 course image when the lecture has a course.
            if (currentlyPlayingLecture.getCourse() != null) {
                Uri imageUri = Uri.parse(currentlyPlayingLecture.getCourse().getImg480x270());
                WebImage image = new WebImage(imageUri);
                mediaMetadata.addImage(image);
                mediaMetadata.addImage(image);
            }

            String mimeType = "video/mp4";
            String url = currentlyPlayingLecture.getAsset().getVideoUrlString();
            if (StringUtils.isBlank(url)) {
                // Takes index 0 of the audio list; with no audio entry there is nothing to cast.
                if (currentlyPlayingLecture.getAsset().getDownloadUrl().getAudio() == null
                        || currentlyPlayingLecture.getAsset().getDownloadUrl().getAudio().isEmpty()) {
                    return null;
                }
                url = currentlyPlayingLecture.getAsset().getDownloadUrl().getAudio().get(0);
                mimeType = "audio/mp3";
            }
            mediaInfo = new MediaInfo.Builder(url)
                    .setContentType(mimeType)
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(mediaMetadata)
                    .build();
        }
        return mediaInfo;
    }

    /**
     * True when the asset has a download URL with a non-null video or audio list; emptiness of
     * those lists is not checked.
     */
    public static boolean checkLectureCastable(Lecture lecture) {
        return lecture != null && lecture.getAsset() != null && lecture.getAsset().getDownloadUrl() != null
                && (lecture.getAsset().getDownloadUrl().getVideo() != null || lecture.getAsset().getDownloadUrl()
                        .getAudio() != null);
    }

    /**
     * Returns the first castable lecture-type item in curriculum order whose sort order is lower
     * than the given one, or null.
     */
    public static Lecture findCastableNextLecture(Lecture lecture) {
        if (lecture != null) {
            Iterator<Lecture> iterator = lecture.getCourse().getCurriculum().iterator();
            while (iterator.hasNext()) {
                Lecture l = iterator.next();
                // Compares with strict less-than, so the given lecture itself and items of other
                // types are never returned.
                if (Lecture.Type.lecture.equals(l.getType()) && l.getSortOrder() < (lecture.getSortOrder())) {
                    if (checkLectureCastable(l)) {
                        return l;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Acts only when the lecture matches the id stored under last_chromecasted_lecture_id, which
     * defaults to 0 when nothing is stored.
     */
    public static void nextLectureChromecast(final BaseActivity activity, Lecture lecture) {
        long lastChromecastedLectureId = SecurePreferences.getInstance()
                .getLong("last_chromecasted_lecture_id", 0L);
        if (lecture != null && lecture.getId().equals(lastChromecastedLectureId)) {
            final Lecture nextLecture = ChromeCastHelper.findCastableNextLecture(lecture);
            if (nextLecture != null) {
                // The activity is started on the main thread, so this method may be called from
                // any thread.
                ThreadHelper.executeOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.startChromecastActivity(nextLecture);
                    };
                });
            }
        }
    }

}
