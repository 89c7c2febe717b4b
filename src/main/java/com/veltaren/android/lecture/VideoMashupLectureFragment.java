package com.veltaren.android.lecture;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.veltaren.android.R;
import com.veltaren.android.helper.VideoMashupLectureFragmentHelper;

import java.util.Timer;

/**
 * Video lecture that shows a picture beside the player. It is registered with the factory under
 * "VideoMashup" when the class is initialized.
 */
public class VideoMashupLectureFragment extends VideoLectureFragment {
	
	protected Timer mPresentationTimer;

    @Bind(R.id.assetMashupImageView)
    ImageView mashupImageView;

    @Bind(R.id.mainVideoContainer)
    RelativeLayout mashupContainer;

    @Bind(R.id.assetImageContainer)
    RelativeLayout imageContainer;

    @Bind(R.id.assetVideoContainer)
    RelativeLayout videoContainer;

    private VideoMashupLectureFragmentHelper mashupHelper;

    static {
        // Runs only once the class is loaded, so the factory cannot find this fragment under
        // "VideoMashup" before that.
        LectureFragmentFactory.registerAssetView("VideoMashup", VideoMashupLectureFragment.class);
    }

    @Override
    int getAssetLayoutId() {
        return R.layout.asset_mashup_view_exoplayer;
    }

    /**
     * Override the initializeAsset to initialize the presentationHelper (ex: mashup asset helper)
     */
    @Override
    public void initializeAsset() {
        super.initializeAsset();
        // Created after super.initializeAsset() and before clearLectureTimer(), which uses it.
        // releaseAsset() also uses it, so releasing before initializing throws.
        mashupHelper = new VideoMashupLectureFragmentHelper();
        assetLoadingProgress = (ProgressBar) mAssetViewGroup.findViewById(R.id.assetStatus);
        subtitleLayout = (LinearLayout) mAssetViewGroup.findViewById(R.id.subtitleLayout);
        assetLoadingProgress.setVisibility(View.VISIBLE);
        mashupContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playerViewClicked();
            }
        });

        clearLectureTimer();
    }

    @Override
    public void startAsset() {
        super.startAsset();
        updateLayoutForOrientation();
    }

    @Override
    public void releaseAsset() {
        super.releaseAsset();
        mashupHelper.destroyMashupAsset(mPresentationTimer, mashupImageView);
        // Cleared so the next updateLayoutForOrientation() passes null to refreshPresenttionTimer.
        mPresentationTimer = null;
    }
    
    /**
     * Refreshes the presentation timer and shows the current picture.
     */
    private void updateLayoutForOrientation() {
        mPresentationTimer = mashupHelper.refreshPresenttionTimer(mPresentationTimer);
        mashupHelper.setPicture(lecture, getBaseActivity(), this, mashupImageView, mPresentationTimer);
    }
    
    private void clearLectureTimer() {
        RelativeLayout.LayoutParams layoutParams = mashupHelper.adjustLayout(
                getBaseActivity(), mashupImageView, mashupContainer, videoContainer,
                imageContainer);

        playerView.setLayoutParams(layoutParams);
    }

    @Override
    void onOrientationChanged(int newOrientation) {
        super.onOrientationChanged(newOrientation);
        // The layout is recomputed after the parent's orientation handling. The timer is not
        // refreshed here.
        clearLectureTimer();
    }

    @Override
    void setUpLectureViews() {
        super.setUpLectureViews();
        updateLayoutForOrientation();
    }
	
}
