package com.veltaren.android.lecture;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.veltaren.android.R;
import com.veltaren.android.helper.L;
import com.veltaren.android.helper.ProgressResponse;

/**
 * Lecture fragment that shows imported embed HTML in a WebView; it has no playback, so start, stop
 * and release do nothing.
 */
public class ImportContentLectureFragment extends BaseLectureFragment {

    static {
        // Runs when the class is loaded and maps the "ImportContent" asset type to this fragment
        // in the factory.
        LectureFragmentFactory.registerAssetView("ImportContent", ImportContentLectureFragment.class);
    }

    WebView webView;

    @Override
    int getAssetLayoutId() {
        return R.layout.asset_import_content_view;
    }

    @Override
    void setUpLectureViews() {
        // no-op
    }

    @Override
    void initAssetView(View view, Bundle savedInstanceState) {
        initializeAsset();
    }

    @Override
    public boolean isAssetPlaying() {
        // Always reports playing, because there is no playback state to track.
        return true;
    }

    @Override
    public void initializeAsset() {
        super.initializeAsset();
        // Only valid after super.initializeAsset, which the code relies on to provide
        // mAssetViewGroup.
        webView = (WebView) mAssetViewGroup.findViewById(R.id.assetImportContentWebView);
        webView.setLayoutParams(getAssetContainerLayoutParams(webView));
        webView.getSettings().setAllowFileAccess(false);
    }

    @Override
    public void addAsset() {
        // The isAssetPrepared check makes loading happen once; further calls do nothing.
        if (lecture != null && webView != null && !isAssetPrepared && lecture.getAsset() != null) {
            try {
                webView.getSettings().setAllowContentAccess(false);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setAllowFileAccess(false);
                webView.getSettings().setAllowFileAccessFromFileURLs(false);
                webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
                // The lecture's embed HTML is wrapped in a minimal page and loaded with an empty
                // base URL and no history URL.
                webView.loadDataWithBaseURL("", "<html><body>" + lecture.getAsset().getImportContentEmbedHtml() + "</body></html>", "text/html", "utf-8", "");
            } catch (Throwable th) {
                L.e(th);
            }
            // Set even when loading threw, so a failed load is not retried.
            isAssetPrepared = true;
        }
    }

    @Override
    public void startAsset() {
        // no-op
    }

    @Override
    public void stopAsset() {
        // no-op
    }

    @Override
    public void releaseAsset() {
        // no-op
    }

    @Override
    public void destroyAsset() {
        // Assumes initializeAsset has already run; a null webView here throws.
        mAssetViewGroup.removeView(webView);
        webView.removeAllViews();
        webView.destroy();
    }

    @Override
    void onOrientationChanged(int orientation) {
        webView.setLayoutParams(getAssetContainerLayoutParams(webView));
    }

    @Override
    ProgressResponse getCurrentProgress() {
        // Reports one of one, so the lecture always counts as fully viewed.
        return new ProgressResponse(lecture, false, 1, 1);
    }
}
