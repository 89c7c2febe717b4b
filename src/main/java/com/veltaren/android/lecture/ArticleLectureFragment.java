package com.veltaren.android.lecture;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.veltaren.android.LectureActivity;
import com.veltaren.android.R;
import com.veltaren.android.dao.model.AssetData;
import com.veltaren.android.helper.L;
import com.veltaren.android.helper.ProgressResponse;
import com.veltaren.android.job.LectureMarkCompleteJob;
import com.veltaren.android.job.LectureViewedJob;
import com.veltaren.android.util.GenericWebViewClient;

import org.apache.commons.lang3.StringUtils;

/**
 * Shows an Article lecture in a WebView, counting it complete once progress is read.
 */
public class ArticleLectureFragment extends BaseLectureFragment {

    static {
        // Registration runs only when this class is loaded, so the factory knows "Article" only
        // after that.
        LectureFragmentFactory.registerAssetView("Article", ArticleLectureFragment.class);
    }

    WebView webView;

    @Override
    int getAssetLayoutId() {
        return R.layout.asset_article_view;
    }

    @Override
    void initAssetView(View rootView, Bundle savedInstanceState) {
        initializeAsset();
    }

    @Override
    public boolean isAssetPlaying() {
        // Always reports playing, since an article has no play state to track.
        return true;
    }

    @Override
    public void initializeAsset() {
        super.initializeAsset();
        webView = (WebView) mAssetViewGroup.findViewById(R.id.assetArticleWebView);
        webView.setWebViewClient(new GenericWebViewClient());
        webView.setLayoutParams(getAssetContainerLayoutParams(webView));
        // Lets the page read local files, which offline article content may need.
        webView.getSettings().setAllowFileAccess(true);
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    toggleLandscapeActionBar();
                }
                // Returns false so the WebView still gets the touch for scrolling and links.
                return false;
            }
        });
    }


    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if(((LectureActivity)(getActivity())).isDiscover()) {
            menu.findItem(R.id.action_more).setVisible(false);
        }
    }

    @Override
    public void addAsset() {
        // isAssetPrepared makes this run once; content is loaded only when the lecture, its asset
        // and the view exist.
        if ((lecture != null) && (webView != null) && !isAssetPrepared && (lecture.getAsset()!=null)) {
            try {
                AssetData assetData = lecture.getAsset().getData();
                String articleHTML = lecture.getAsset().getArticleBodyHTML();
                final String assestBodyData = assetData!=null?assetData.getBody():null;

                // Prefers the asset body, then the article HTML, then a no-content string; each
                // gets the same image width cap.
                if(StringUtils.isNotBlank(assestBodyData)){
                    webView.loadDataWithBaseURL(null,"<style>img { max-width:90%; }</style>" + assestBodyData,"text/html","utf-8",null);
                }
                // Fall back to the article body HTML
                else if(StringUtils.isNotBlank(articleHTML)){
                    webView.loadDataWithBaseURL(null,"<style>img { max-width:90%; }</style>" + articleHTML,"text/html","utf-8",null);
                }else{
                    // No Content available
                    webView.loadDataWithBaseURL(null,"<style>img { max-width:90%; }</style>" + getString(R.string.no_content_for_article),"text/html","utf-8",null);
                }
            } catch (Throwable e){
                L.e(e);
            }
            isAssetPrepared = true;

            // Only the primary fragment records the view, so neighbouring fragments do not log it
            // too.
            if (isPrimaryLectureFragment && lecture !=null) {
                jobExecuter.addJob(new LectureViewedJob(lecture.getId()));
            }
        }
    }

    @Override
    public void startAsset() {
        // Nothing to do here
    }

    @Override
    public void stopAsset() {

    }

    @Override
    public void releaseAsset() {

    }

    @Override
    public void destroyAsset() {
        // Detaches and clears the view before destroy so it holds no client or children
        // afterwards.
        mAssetViewGroup.removeView(webView);
        webView.setWebViewClient(null);
        webView.removeAllViews();
        webView.destroy();
    }

    @Override
    void onOrientationChanged(int newOrientation) {
        webView.setLayoutParams(getAssetContainerLayoutParams(webView));
        if (application.isTablet()) {
            if (newOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                int padding = (int) getResources().getDimension(R.dimen.discussion_details_horizontal_padding);
                getView().setPadding(padding, 0, padding, 0);
            } else {
                getView().setPadding(0, 0, 0, 0);
            }
        }
    }

    @Override
    ProgressResponse getCurrentProgress() {
        // Marks complete only when not already completed and the course is the user's own;
        // progress always reads 1 of 1.
        if (!(StringUtils.isNotBlank(lecture.safeGetProgressStatus()) && lecture.safeGetProgressStatus().equalsIgnoreCase("completed"))) {
            if (Boolean.TRUE.equals(lecture.getCourse().getIsMyCourse())) {
                jobExecuter.addJob(new LectureMarkCompleteJob(lecture, true));
            }
        }
        return new ProgressResponse(lecture, false, 1, 1);
    }

    @Override
    void setUpLectureViews() {
        // Nothing to do here
    }

    @Override
    public boolean showSaveOfflineInSheet() {
        return false;
    }
}
