package com.veltaren.android.lecture;

import android.os.Bundle;
import android.view.View;

import com.veltaren.android.R;
import com.veltaren.android.helper.ProgressResponse;

/**
 * Placeholder for a lecture whose asset can't be shown offline; all lifecycle hooks do nothing.
 */
public class AssetNotAvailableOfflineLectureFragment extends BaseLectureFragment {

    @Override
    int getAssetLayoutId() {
        return R.layout.asset_not_available_offline_view;
    }

    @Override
    void initAssetView(View rootView, Bundle savedInstanceState) {
        initializeAsset();
    }

    @Override
    public boolean isAssetPlaying() {
        // Reports playing so callers treat it as active even with nothing to play.
        return true;
    }

    @Override
    public void initializeAsset() {
        // Nothing to do here.
    }

    @Override
    public void addAsset() {
        // Nothing to do here.
    }

    @Override
    public void startAsset() {
        // Nothing to do here.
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

    @Override
    void onOrientationChanged(int newOrientation) {

    }

    @Override
    ProgressResponse getCurrentProgress() {
        // Returns null progress; callers must handle a null response.
        return null;
    }

    @Override
    void setUpLectureViews() {

    }
}
