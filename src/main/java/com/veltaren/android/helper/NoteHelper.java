package com.veltaren.android.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.data.dao.LectureModel;
import com.veltaren.android.data.dao.NoteModel;
import com.veltaren.android.data.model.Note;
import com.veltaren.android.data.model.asset.VideoQuality;
import com.veltaren.android.downloads.DownloadManager;
import com.veltaren.android.extensions.ModelExtensions;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.legacy.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Hashtable;

import javax.inject.Inject;

import org.apache.commons.lang3.d;

public class NoteHelper {

    @Inject DownloadManager downloadManager;
    @Inject JobExecuter jobExecuter;
    @Inject UdemyApplication application;
    @Inject NoteModel noteModel;
    @Inject LectureModel lectureModel;
    @Inject ExoplayerManager exoplayerManager;

    private Toast toast;

    /**
     * Injects itself through the app component, so fields are set even without the factory. The
     * factory then injects the same fields a second time.
     */
    @Inject
    public NoteHelper() {
        UdemyApplication.getInstance().getAppComponent().inject(this);
    }

    /**
     * The name is lectureId-courseId-timeMillis.png, for example 12-34-5000.png. saveThumbnail
     * uses it to detect an existing file, so changing the format orphans existing thumbnails.
     */
    public static String buildThumbnailFileName(long lectureId, long courseId, long timeMillis) {
        return new StringBuilder().append(lectureId).append("-").append(courseId).append("-").append(timeMillis)
                .append(".png")
                .toString();
    }

    public void showBookmarkFeedback(View view) {
        animateBookmarkFeedback(view);
    }

    /**
     * Fades in over 200 ms, then out over 200 ms, and shows a toast at the end. Any previous toast
     * is cancelled first, so repeated bookmarks do not queue toasts.
     */
    private void animateBookmarkFeedback(final View view) {
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
        fadeIn.setDuration(200L);

        final ObjectAnimator fadeOut = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f);
        fadeOut.setDuration(200L);

        AnimatorSet mAnimationSet = new AnimatorSet();
        mAnimationSet.playSequentially(fadeIn, fadeOut);
        mAnimationSet.addListener(new AnimatorListenerAdapter() {
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                view.setVisibility(View.VISIBLE);
            }

            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.setVisibility(View.GONE);
                if (toast != null) {
                    toast.cancel();
                }
                toast = Toast.makeText(application, application.getString(R.string.bookmark_added), Toast.LENGTH_SHORT);
                toast.show();
                // The gravity is set after show, as the existing order has it.
                toast.setGravity(Gravity.BOTTOM, 0, (int) application.getResources().getDimension(R.dimen.my_course_box_image_height));
            }
        });
        mAnimationSet.start();
    }

    /**
     * Runs saveThumbnail off the main thread. Nothing is reported back, and failures are only
     * logged inside saveThumbnail.
     */
    public void downloadThumbnail(final long timeMillis, final long lectureId, final long courseId, final Long noteId) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                saveThumbnail(timeMillis, lectureId, courseId, noteId);
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
            }

        }.execute(new Void[0]);
    }

    /**
     * If the file already exists, no frame is extracted and only the note's path is updated. Every
     * error is logged and swallowed.
     */
    public void saveThumbnail(final long timeMillis, final long lectureId, final long courseId, final Long noteId) {
        File bookmarksDirectory;
        try {
            bookmarksDirectory = downloadManager.getBookmarksDirectory();

            File imageDestination = new File(bookmarksDirectory, buildThumbnailFileName(lectureId, courseId, timeMillis));
            if (!imageDestination.exists()) {
                writeThumbnailFrame(lectureId, courseId, noteId, timeMillis, imageDestination);
            } else {
                // update existing
                updateNoteOfflinePath(lectureId, courseId, timeMillis, noteId, imageDestination);
            }
        } catch (Throwable e) {
            Logger2.logException(e);
        }
    }

    /**
     * With no current quality, 360p is used. The path is passed to a check from the imported
     * library; extraction only runs when that check passes.
     */
    public void writeThumbnailFrame(long lectureId, long courseId, Long noteId, long timeMillis, File imageDestination)
            throws InterruptedException {
        VideoQuality quality = exoplayerManager.getVideoQuality();
        if (quality == null) {
            quality = VideoQuality.THREE_SIXTY;
        }
        String path = ModelExtensions.getAsset(lectureModel.getLecture(lectureId, courseId)).getVideoData(quality)
                .getUri().toString();
        Bitmap bitmap = null;
        if (d.d(path)) {
            try {
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                // A non-http path is treated as a local download and opened through a file
                // descriptor. The stream is closed after setDataSource.
                if (!path.startsWith("http")) { // downloaded
                    FileInputStream inputStream = new FileInputStream(path);
                    media.setDataSource(inputStream.getFD());
                    inputStream.close();
                } else {
                    media.setDataSource(path, new Hashtable());
                }
                // getFrameAtTime takes microseconds, so this multiplies by 1,000,000. That treats
                // timeMillis as seconds: 5 gives 5,000,000 µs, which is 5 s.
                bitmap = media.getFrameAtTime(1000000L * timeMillis);
                media.release();
            } catch (Throwable e) {
                Logger2.logException(e);
            }
            try {
                // The file is created and closed even when no bitmap was decoded, which leaves an
                // empty file. On later calls saveThumbnail sees that file and skips extraction.
                FileOutputStream out = new FileOutputStream(imageDestination);
                if (bitmap != null) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                out.flush();
                out.close();
            } catch (Throwable e) {
                Logger2.logException(e);
            }
            // The note path is only updated when a frame was decoded.
            if (bitmap != null) {
                bitmap.recycle();
                updateNoteOfflinePath(lectureId, courseId, timeMillis, noteId, imageDestination);
            }
        }
    }

    /**
     * A positive noteId selects the note directly. Otherwise the note is looked up by lecture,
     * course, time and current user. If no note is found, nothing is done.
     */
    public void updateNoteOfflinePath(long lectureId, long courseId, long timeMillis, Long noteId, File imageDestination)
            throws InterruptedException {
        Note newNote;
        if ((noteId != null) && (noteId > 0)) {
            newNote = noteModel.getNote(noteId);
        } else {
            newNote = noteModel.findNote(lectureId, courseId, timeMillis, application.getCurrentUser().getId());
        }
        if (newNote != null) {
            newNote.setOfflinePath(imageDestination.getAbsolutePath());
            noteModel.updateNote(newNote);
        }
    }
}
