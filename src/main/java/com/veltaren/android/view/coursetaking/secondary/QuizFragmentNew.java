package com.veltaren.android.view.coursetaking.secondary;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseViewModelFragment;
import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.interfaces.NetworkConfiguration;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.job.UpdateQuizProgress;
import com.veltaren.android.legacy.R;
import com.veltaren.android.legacy.databinding.FragmentQuizBinding;
import com.veltaren.android.util.QuizWebViewClient;
import com.veltaren.android.util.Utils;
import com.veltaren.android.viewmodel.coursetaking.secondary.QuizContract;
import com.veltaren.android.viewmodel.coursetaking.secondary.QuizViewModel;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * Shows a quiz lecture in a WebView with JavaScript on, and queues a progress update each time a
 * quiz is shown.
 */
public class QuizFragmentNew extends BaseViewModelFragment implements QuizContract.View {

    QuizViewModel viewModel;
    FragmentQuizBinding binding;

    @Inject JobExecuter jobExecuter;
    @Inject NetworkConfiguration networkConfiguration;

    @BindView(R.id.assetArticleWebView)
    WebView webView;

    public static QuizFragmentNew newInstance(LectureCompositeId lectureCompositeId) {
        QuizFragmentNew frag = new QuizFragmentNew();
        Bundle args = new Bundle();
        args.putParcelable("lectureCompositeId", lectureCompositeId);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both injected fields are used later in showQuizUrl, so injection must come first.
        UdemyApplication.getInstance().getAppComponent().inject(this);

        if (savedInstanceState != null) {
            viewModel = savedInstanceState.getParcelable("view model");
        }
        else {
            LectureCompositeId lectureCompositeId = getArguments().getParcelable("lectureCompositeId");
            viewModel = new QuizViewModel(lectureCompositeId);

        }

        registerViewModel(viewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quiz, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView.getSettings().setAllowFileAccess(true);
        // The client is given the course and lecture ids, so the view model must exist before the
        // view is created.
        webView.setWebViewClient(new QuizWebViewClient(viewModel.getCourseId(), viewModel.getLectureId()));
        webView.setBackgroundColor(Color.WHITE);
        webView.getSettings().setJavaScriptEnabled(true);
        // With no cache and the cache cleared, every quiz load is fresh.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.clearCache(true);
        // Attached last, because the view model may call showQuizUrl at once.
        viewModel.attachView(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("view model", viewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showQuizUrl(String quizUrl) {
        if (StringUtils.isNotBlank(quizUrl)) {
            // The request headers from the network configuration go with the quiz URL.
            webView.loadUrl(quizUrl, Utils.getRequestHeaders(getContext(), networkConfiguration));
        } else {
            // An empty or missing URL shows an error page instead.
            String encodedHtml = getString(R.string.quiz_url_error);
            webView.loadDataWithBaseURL(null, encodedHtml, "text/html", "utf-8", null);
        }

        // update quiz progress
        jobExecuter.addJob(new UpdateQuizProgress(viewModel.getCourseId(), viewModel.getLectureId()));
    }
}
