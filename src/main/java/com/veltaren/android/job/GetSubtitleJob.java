package com.veltaren.android.job;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.model.Caption;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.event.SubtitleDownloadedEvent;
import com.veltaren.android.helper.L;
import com.veltaren.android.service.DownloadManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import javax.inject.Inject;

import org.apache.commons.io.FileUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Fetches caption for video and posts the event.
 *
 */
public class GetSubtitleJob extends UdemyBaseJob {
    /**
     * These fields are transient, so they are not serialized with the job and are re-injected
     * through inject().
     */
    @Inject transient LectureModel lectureModel;
    @Inject transient CourseModel courseModel;
    @Inject transient EventBus eventBus;
    @Inject transient DownloadManager downloadManager;
    @Inject transient UdemyApplication application;

    private LectureCompositeId compositeId;
    private Caption caption;
    /**
     * Set in onAdded when a valid cached caption file is found, so that onRun skips the download.
     */
    private boolean downloaded;

    public GetSubtitleJob(Lecture lecture, Caption caption) {
        // Grouped per lecture, so caption jobs for the same lecture run one after another.
        super(true, true, Groups.lectureGroup(lecture.getId()), Priority.SYNC);

        this.compositeId = lecture.generateCompositeIdObject();
        this.caption = caption;
        downloaded = false;
    }

    @Override
    public void onAdded() {
        // Runs when the job is queued: it posts a cached caption at once instead of waiting for
        // onRun.
        Lecture lecture = lectureModel.getLecture(compositeId);
        File captionFile = downloadManager.getCaptionFile(lecture.getAsset(), caption);
        if (captionFile != null && captionFile.exists()) {
            try {
                BufferedReader br = new BufferedReader(new FileReader(captionFile));
                String firstLine = br.readLine();
                // a cached file that isn't WebVTT is discarded
                if (firstLine == null || !firstLine.contains("WEBVTT")) {
                    FileUtils.deleteQuietly(captionFile);
                }
                else {
                    eventBus.post(new SubtitleDownloadedEvent(captionFile));
                    downloaded = true;
                }
            } catch (FileNotFoundException e) {
                L.logException(e);
            } catch (IOException e) {
                L.logException(e);
            }
        }
    }

    @Override
    public void onRun() throws Throwable {
        // The cached file was already posted in onAdded.
        if (downloaded) {
            return;
        }
        Lecture lecture = lectureModel.getLecture(compositeId);
        if (caption == null) {
            return;
        }
        // Downloads the caption only when it is not already present; the resulting file is posted
        // either way.
        File captionFile = downloadManager.getOrDownloadCaption(lecture.getAsset(), caption);
        eventBus.post(new SubtitleDownloadedEvent(captionFile));
    }

    @Override
    public RetryConstraint getRetryConstraint(Throwable throwable, int runCount, int maxRunCount) {
        return new RetryConstraint(!isUnrecoverable(throwable));
    }

    @Override
    public void inject(AppComponent daggerAppComponent) {
        daggerAppComponent.inject(this);
    }

    @Override
    public void handleError(int retryCount, Throwable throwable) {
    }
}
