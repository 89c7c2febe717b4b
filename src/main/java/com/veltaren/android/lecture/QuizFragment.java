package com.veltaren.android.lecture;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;

import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.helper.UdemyAPIConstants;
import com.veltaren.android.event.ConnectivityUpdatedEvent;
import com.veltaren.android.helper.ProgressResponse;
import com.veltaren.android.job.UpdateQuizProgress;
import com.veltaren.android.util.QuizWebViewClient;
import com.veltaren.android.util.Utils;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import okhttp3.HttpUrl;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows a quiz as a web page inside a WebView.
 */
public class QuizFragment extends BaseLectureFragment {

    static {
        // Registered on class load under the localized quiz asset type string, in the same way as
        // the other lecture fragments.
        LectureFragmentFactory.registerAssetView(UdemyApplication.getInstance().getString(R.string.quiz_asset_type), QuizFragment.class);
    }


    @Bind(R.id.assetArticleWebView) WebView webView;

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
        return true;
    }

    @Override
    public void addAsset() {
        if (lecture != null && webView != null && !isAssetPrepared) {

            Map<String, String> headerMap = Utils.setupHeadersAndCookies(getContext());

            // The quiz page lives on the site beside the API, on the server the API points at.
            String domain = StringUtils.removeEnd(
                    HttpUrl.get(UdemyAPIConstants.onServer(UdemyAPIConstants.BASE_URL)).resolve("/").toString(), "/");
            String quizUrl = lecture.getQuizUrl(domain);
            // A blank or missing quiz URL shows an error page instead of loading nothing.
            if (StringUtils.isNotBlank(quizUrl)) {
                webView.loadUrl(quizUrl, headerMap);
            } else {
                webView.loadDataWithBaseURL(null, getString(R.string.quiz_url_error), "text/html", "utf-8", null);
            }

            // Marked prepared even when the error page was shown, so a repeat call does not
            // reload.
            isAssetPrepared = true;

            // Quiz progress is only reported by the fragment the user is looking at, not by
            // neighbours created in advance.
            if (isPrimaryLectureFragment) {
                jobExecuter.addJob(new UpdateQuizProgress(mCourseId, mLectureId));
            }
        }

    }

    @Override
    public void initializeAsset() {

        super.initializeAsset();

        webView.setLayoutParams(getAssetContainerLayoutParams(webView));
        final WebSettings webSettings = webView.getSettings();
        // File access and JavaScript are switched on for the quiz page, with caching off and the
        // cache cleared, so each load fetches fresh content.
        webSettings.setAllowFileAccess(true);

        webView.setWebViewClient(new QuizWebViewClient(mCourseId, mLectureId));
        webView.setBackgroundColor(Color.BLACK);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.clearCache(true);


        // The action bar is shown once the quiz view has been configured.
        showActionBar(getActionBar());
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Hide unused Menu items
        menu.findItem(R.id.action_more).setVisible(false);

    }

    /**
     * When connectivity changes for the visible fragment in the foreground, a regained connection
     * forces a full reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectivityUpdatedEvent event) {
        if (application.isInForeground() && isPrimaryLectureFragment) {

            if (application.haveNetworkConnection()) {
                isAssetPrepared = false;
                addAsset();
            }
            setOfflineVisibilityAccordingToNetwork();

        }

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
                final int horizontalPadding = (int) getResources().getDimension(R.dimen.discussion_details_horizontal_padding);
                getView().setPadding(horizontalPadding, 0, horizontalPadding, 0);
            } else {
                getView().setPadding(0, 0, 0, 0);
            }
        }

    }


    @Override
    protected void animatePagerToDirection(boolean next) {

    }

    @Override
    ProgressResponse getCurrentProgress() {
        // Quizzes report no progress here; progress goes through UpdateQuizProgress instead.
        return null;
    }

    @Override
    void setUpLectureViews() {

        if (lecture != null) {
            View rootView = getView();

            TextView lectureIndexView = (TextView) (rootView.findViewById(R.id.lectureViewLectureIndexView));

            TextView quizIconView = (TextView) (rootView.findViewById(R.id.lectureViewQuizIconView));
            quizIconView.setTypeface(Utils.getFontAwesomeIconTypeFace(getBaseActivity()));
            quizIconView.setText(getBaseActivity().getResources().getString(R.string.fontawesome_bolt));
            quizIconView.setVisibility(View.VISIBLE);

            lectureIndexView.setVisibility(View.INVISIBLE);

            mExpandImageView.setVisibility(View.GONE);

            TextView lectureViewResourceCount = (TextView) (rootView.findViewById(R.id.lectureViewResourceCount));
            lectureViewResourceCount.setVisibility(View.VISIBLE);
            lectureViewResourceCount.setText(lecture.getAssetTypeSafe());


            // Disable Swipe to expand lecture
            mLectureTitleViewGroup.setOnTouchListener(null);
            mLectureTitleViewGroup.setOnClickListener(null);

            mExpandImageView.setVisibility(View.GONE);
            mCollapseImageView.setVisibility(View.GONE);
        }

    }

}
