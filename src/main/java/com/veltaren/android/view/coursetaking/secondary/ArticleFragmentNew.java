package com.veltaren.android.view.coursetaking.secondary;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseViewModelFragment;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.helper.L;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.legacy.R;
import com.veltaren.android.legacy.databinding.FragmentArticleBinding;
import com.veltaren.android.util.GenericWebViewClient;
import com.veltaren.android.viewmodel.coursetaking.secondary.ArticleContract;
import com.veltaren.android.viewmodel.coursetaking.secondary.ArticleViewModel;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * Shows an article lecture's HTML body in a WebView.
 */
public class ArticleFragmentNew extends BaseViewModelFragment implements ArticleContract.View {

    FragmentArticleBinding binding;
    ArticleViewModel viewModel;

    @Inject JobExecuter jobExecuter;

    @BindView(R.id.assetArticleWebView)
    WebView webView;

    public static ArticleFragmentNew newInstance(LectureCompositeId lectureCompositeId) {
        ArticleFragmentNew frag = new ArticleFragmentNew();
        Bundle args = new Bundle();
        args.putParcelable("lectureCompositeId", lectureCompositeId);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before anything below uses the injected fields.
        UdemyApplication.getInstance().getAppComponent().inject(this);

        // After recreation the saved view model is used again; otherwise a new one is built from
        // the lecture id argument.
        if (savedInstanceState != null) {
            viewModel = savedInstanceState.getParcelable("view model");
        }
        else {
            LectureCompositeId lectureCompositeId = getArguments().getParcelable("lectureCompositeId");
            viewModel = new ArticleViewModel(lectureCompositeId);
        }

        registerViewModel(viewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_article, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The client is set before attaching the view model, so content it loads is handled by
        // this client.
        webView.setWebViewClient(new GenericWebViewClient());
        webView.getSettings().setAllowFileAccess(true);
        // Attached last, once the WebView is set up, because the view model may call showLecture
        // straight away.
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
    public void showLecture(Lecture lecture) {
        try {
            String html = lecture.getAsset().getArticleBodyHTML();
            if (StringUtils.isNotBlank(html)) {
                // The style rule keeps images within 90% of the width. A null base URL loads the
                // body as plain data.
                webView.loadDataWithBaseURL(null, "<style>img { max-width:90%; }</style>" + html, "text/html", "utf-8", null);
            }
            else {
                // An empty or missing body shows a fallback message with the same style.
                webView.loadDataWithBaseURL(null, "<style>img { max-width:90%; }</style>" + getString(R.string.no_content_for_article), "text/html", "utf-8", null);
            }
        }
        catch (Throwable e) {
            L.logError(e);
        }
    }
}
