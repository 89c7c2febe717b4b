package com.veltaren.android.lecture;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.veltaren.android.R;
import com.veltaren.android.event.LectureCompletedEvent;
import com.veltaren.android.helper.ProgressResponse;
import com.veltaren.android.job.LectureMarkCompleteJob;

/**
 * Lecture that plays nothing in-app. The playback hooks are empty, and the user either moves to
 * the next lecture or opens the media in another app.
 */
public class YoutubeLectureFragment extends BaseLectureFragment {

    public static final String YOUTUBE = "Youtube";

    private boolean lectureMarkedComplete;

    static {
        LectureFragmentFactory.registerAssetView(YOUTUBE, YoutubeLectureFragment.class);
    }

    @Override
    int getAssetLayoutId() {
        return R.layout.asset_youtube_video_view;
    }

    @Override
    void initAssetView(View view, Bundle savedInstanceState) {
        initializeAsset();
    }

    @Override
    void onOrientationChanged(int newOrientation) {
    }

    @Override
    public boolean isAssetPlaying() {
        return false;
    }

    @Override
    public void addAsset() {

    }

    @Override
    public void startAsset() {

    }

    @Override
    public boolean showSaveOfflineInSheet() {
        return false;
    }

    @Override
    public void stopAsset() {

    }

    @Override
    public void releaseAsset() {

    }

    @Override
    public void destroyAsset() {

    }

    /**
     * Marks the lecture complete once; there is no playback progress to report.
     */
    @Override
    ProgressResponse getCurrentProgress() {
        // With no lecture, nothing is queued and the flag stays false, so a later call can still
        // mark it. The flag lives only as long as this fragment instance.
        if (lecture != null && !lectureMarkedComplete) {
            jobExecuter.addJob(new LectureMarkCompleteJob(lecture, true));
            lectureMarkedComplete = true;
        }
        return null;
    }

    @Override
    void setUpLectureViews() {

    }

    @OnClick(R.id.next_lecture)
    public void goToNextLecture() {
        eventBus.post(new LectureCompletedEvent(true, lecture));
    }

    @OnClick(R.id.open_external)
    public void openExternalApplication() {
        Intent externalIntent = new Intent(Intent.ACTION_VIEW,
                lecture.getAsset().getRemoteMediaUrl(null));
        // startActivity throws ActivityNotFoundException when no installed app handles a VIEW
        // intent for this URI.
        try {
            getContext().startActivity(externalIntent);
        } catch (ActivityNotFoundException e) {
            // No installed app can open this media; stay on the lecture.
        }
    }
}
