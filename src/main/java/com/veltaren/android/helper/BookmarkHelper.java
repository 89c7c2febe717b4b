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
import com.veltaren.android.dao.NoteModel;
import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.dao.model.Note;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.job.SendNoteJob;
import com.veltaren.android.legacy.R;
import com.veltaren.android.service.DownloadManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Hashtable;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * Records a lecture frame to a PNG and links it to the matching note. Fields are filled by the app
 * component in the constructor and can be set again by Dagger afterwards.
 */
public class BookmarkHelper {
    private Toast toast;

    @Inject DownloadManager downloadManager;
    @Inject
    JobExecuter jobExecuter;
    @Inject UdemyApplication application;
    @Inject NoteModel noteModel;
    @Inject PlayerHelper playerHelper;

    @Inject
    public BookmarkHelper(){
        UdemyApplication.getInstance().getAppComponent().inject(this);
    }

    /**
     * The name combines course, lecture and second, for example course 12, lecture 34 and 90 s
     * give "12-34-90.png", so one file exists per bookmark time.
     */
    public static String getBookmarkFileName(LectureCompositeId id, long timeSec) {
        return String.valueOf(id.getCourseId()) + "-" + String.valueOf(id.getLectureId()) + "-" + String.valueOf(timeSec) + ".png";
    }

    /**
     * Bookmarks the lecture at the given second: shows the feedback, saves the bookmark as a note of
     * the lecture (sent to the server by its job) and keeps the frame of that second beside it.
     */
    public void bookmarkLecture(View feedbackView, Long courseId, Long lectureId, String title, long timeSec) {
        animateFeedback(feedbackView);
        jobExecuter.addJob(new SendNoteJob(lectureId, courseId, title, title, timeSec));
        saveBookmarkFrame(timeSec, new LectureCompositeId(courseId, lectureId));
    }

    public void animateFeedback(final View view) {
        playFadeAnimation(view);
    }

    /**
     * Fades in over 200 ms and out over 200 ms, showing the view at start and hiding it at end.
     */
    private void playFadeAnimation(final View view) {
        ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        fadeInAnimator.setDuration(200);
        ObjectAnimator fadeOutAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        fadeOutAnimator.setDuration(200);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(fadeInAnimator, fadeOutAnimator);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                view.setVisibility(View.GONE);
                // The previous toast is cancelled so repeated bookmarks do not queue up messages.
                if (toast != null)
                    toast.cancel();
                toast = Toast.makeText(application, application.getString(R.string.bookmarks_is_added), Toast.LENGTH_SHORT);
                toast.show();
                toast.setGravity(Gravity.BOTTOM, 0, (int) application.getResources().getDimension(R.dimen.my_course_box_image_height));
            }
        });
        animatorSet.start();
    }

    /**
     * Runs the file I/O off the main thread; all errors are logged and swallowed.
     */
    public void saveBookmarkFrame(final long timeSec, final LectureCompositeId lectureCompositeId) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                try {
                    File fileToSave = new File(downloadManager.getLectureImageDir(), getBookmarkFileName(lectureCompositeId, timeSec));

                    // An existing frame is reused and only the note's path is updated, so there is
                    // no second capture.
                    if (!fileToSave.exists())
                        captureFrame(lectureCompositeId, timeSec, fileToSave);
                    else
                        updateNoteOfflinePath(lectureCompositeId, timeSec, fileToSave);
                } catch (Throwable e) {
                    L.logException(e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                onResult(aVoid);
            }

            protected void onResult(Void v) {

            }
        }.execute();
    }

    /**
     * Does nothing when the player has no file to take bookmark frames from. Runs on a background
     * thread.
     */
    public void captureFrame(LectureCompositeId lectureCompositeId, long timeSec, File fileToSave) {
        String uri = playerHelper.getBookmarkFileUrl();
        if (StringUtils.isNotBlank(uri)) {
            MediaMetadataRetriever mediaMetadataRetriever = null;
            Bitmap bitmap = null;
            try {
                try {
                    mediaMetadataRetriever = new MediaMetadataRetriever();
                    // Anything not starting with "http" is treated as a local file path and opened
                    // through a file descriptor.
                    if (!uri.startsWith("http")) {
                        FileInputStream inputStream = new FileInputStream(uri);
                        mediaMetadataRetriever.setDataSource(inputStream.getFD());
                        inputStream.close();
                    } else {
                        mediaMetadataRetriever.setDataSource(uri, new Hashtable<String, String>());
                    }
                    // seconds to microseconds
                    bitmap = mediaMetadataRetriever.getFrameAtTime(timeSec * 1000000L);
                    mediaMetadataRetriever.release();

                } catch (Throwable e) {
                    L.logException(e);
                }

                // The file is created even when no frame was decoded, which leaves an empty file.
                // Its later existence makes saveBookmarkFrame skip capture for that time.
                FileOutputStream out = new FileOutputStream(fileToSave);
                if (bitmap != null)
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();
            } catch (Throwable e) {
                L.logException(e);
            }

            // The note path is set only when a bitmap was obtained; the bitmap is recycled first
            // because only the file is needed.
            if (bitmap != null) {
                bitmap.recycle();
                updateNoteOfflinePath(lectureCompositeId, timeSec, fileToSave);
            }
        }
    }

    /**
     * Does nothing when no note matches this lecture, time and current user.
     */
    private void updateNoteOfflinePath(LectureCompositeId lectureCompositeId, long timeSec, File fileToSave) {
        Note note = noteModel.getNote(lectureCompositeId, timeSec, application.getCurrentUser().getId());
        if (note != null){
            note.setOfflinePath(fileToSave.getAbsolutePath());
            noteModel.saveNote(note);
        }
    }
}
