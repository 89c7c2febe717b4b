package com.veltaren.android.lecture;

import android.view.View;
import android.widget.ImageView;

import com.veltaren.android.R;
import com.veltaren.android.player.UdemyMediaPlayer;

/**
 * Audio lectures reuse the video fragment's player and surface, and show a background image in
 * place of a picture.
 */
public class AudioLectureFragment extends VideoLectureFragment {

    static {
        // Registration happens when the class loads, so the factory can only map "Audio" to this
        // fragment after the class has been loaded.
        LectureFragmentFactory.registerAssetView("Audio", AudioLectureFragment.class);
    }

    ImageView backgroundImage;

    @Override
    public void initializeAsset() {
        super.initializeAsset();
        backgroundImage = (ImageView) mAssetViewGroup.findViewById(R.id.assetAudioBackgroundImage);
        backgroundImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void addAsset() {
        // Preparation starts once, only for the primary fragment and only after the surface
        // exists; in any other case the request is deferred by setting addAssetOnStartup.
        if (mLecture != null && isSurfaceCreated && !isAssetPrepared && !isAssetPreparationStarted && isPrimaryLectureFragment) {

            isAssetPreparationStarted = true;
            player = new UdemyMediaPlayer(mLecture, mContext);
            player.setDisplay(videoHolder);
            player.setCallbacksListener(this);
            player.initializePlayer(offlineStatus);
            if (OfflineStatus.OFFLINE_FILE_NOT_FOUND.equals(offlineStatus)) {
                showOfflineFileNotFoundWaning(mLecture);
            }

        } else {
            addAssetOnStartup = true;
        }
    }
}
