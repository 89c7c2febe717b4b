package com.veltaren.android.view.coursetaking.lecture.video;

import android.view.ViewGroup;

import com.google.android.exoplayer2.ui.PlayerView;
import com.veltaren.android.dao.model.User;
import com.veltaren.android.view.coursetaking.BaseLectureContract;

/**
 * Contract between the video lecture screen and its presenter, on top of the shared lecture view.
 */
public class VideoLectureContract {
    public interface View extends BaseLectureContract.View {
        /**
         * Positions are in milliseconds; the time string is the same position already formatted
         * for display.
         */
        void showResumePrompt(long positionInMilliseconds, String timeString);

        ViewGroup getPlayerContainer();

        PlayerView getPlayerView();

        /**
         * Takes milliseconds, while setCurrentPosition takes an int, so callers must not mix the
         * two units.
         */
        void seekTo(long positionInMilliseconds);

        void setCurrentPosition(int position);

        void showLoading();

        void showError();

        void hideVideoControls();

        void showLectureInfo(String title, String duration, String pricingType);

        void skipAdvertisement();

        void bindUser(User user);

        User getCurrentUser();

        void hideProgress();
    }
}
