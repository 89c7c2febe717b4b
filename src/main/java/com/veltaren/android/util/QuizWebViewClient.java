package com.veltaren.android.util;

import android.net.Uri;
import android.webkit.WebView;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.job.UpdateQuizProgress;

import javax.inject.Inject;

/**
 * The quiz page's client: pages of the quiz's own host stay in the WebView, other links open in
 * the browser, and each quiz page that finishes loading sends the quiz's progress again.
 */
public class QuizWebViewClient extends GenericWebViewClient {

    @Inject JobExecuter jobExecuter;

    private final long courseId;
    private final long lectureId;
    /**
     * Null until the first page finishes; until then every url stays in the WebView.
     */
    private String quizHost;

    public QuizWebViewClient(long courseId, long lectureId) {
        UdemyApplication.getInstance().getObjectGraph().inject(this);
        this.courseId = courseId;
        this.lectureId = lectureId;
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        String host = Uri.parse(url).getHost();
        // Urls without a host never equal quizHost and go to the parent's check.
        if (quizHost == null || quizHost.equals(host)) {
            return false;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The host of the first finished page is taken as the quiz's own from then on.
        super.onPageFinished(view, url);
        if (quizHost == null) {
            quizHost = Uri.parse(url).getHost();
            // The first load is reported by the quiz fragment itself.
            return;
        }
        // Only pages after the first one queue a progress update.
        jobExecuter.addJob(new UpdateQuizProgress(courseId, lectureId));
    }
}
