package com.veltaren.android.lecture;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.veltaren.android.R;
import com.veltaren.android.helper.ProgressResponse;

/**
 * Placeholder for a lecture type this app can't render; it only shows two fixed messages.
 */
public class AssetNotSupportedLectureFragment extends BaseLectureFragment {
    /**
     * Both views are bound by the generated ViewBinder and must exist in the layout.
     */
    @Bind(R.id.assetNotSupportedTextView)
    TextView titleView;

    @Bind(R.id.assetNotSupportedSubTextView)
    TextView subtitleView;

    @Override
    int getAssetLayoutId() {
        return R.layout.asset_not_supported_view;
    }

    @Override
    void initAssetView(View rootView, Bundle savedInstanceState) {
        initializeAsset();
    }

    @Override
    public boolean isAssetPlaying() {
        return true;
    }

    @Override
    public void initializeAsset() {
        // Assumes binding already happened, since the bound views are used here.
        titleView.setText(R.string.not_supported_lecture);
        subtitleView.setText(R.string.not_supported_lecture_2);
    }

    @Override
    public void addAsset() {

    }

    @Override
    public void startAsset() {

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
        // Null progress: nothing to report for an unsupported asset.
        return null;
    }

    @Override
    void setUpLectureViews() {

    }
}
