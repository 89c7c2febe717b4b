package com.veltaren.android.subview;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseFragment;
import com.veltaren.android.activity.SafeAsyncTask;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.legacy.R;
import com.veltaren.android.util.GenericWebViewClient;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * Shows a lecture description in a WebView. The description is taken either from the arguments or
 * from the stored lecture.
 */
public class AboutLectureFragment extends BaseFragment
{
    @Inject LectureModel lectureModel;

    /**
     * createArguments method, required arguments when creating this fragment
     * @param lectureDescription The description of the lecture
     * @return The bundles to pass to the fragment
     */
    public static Bundle createArgs(Long lectureId)
    {
        // The key must match the one read in onViewCreated. A null lectureId throws when unboxed.
        Bundle args = new Bundle();
        args.putLong("lectureId", lectureId);
        return args;
    }

    public static Bundle createArguments(String lectureDescription)
    {
        // A null description still stores the key, so onViewCreated shows the no-description text
        // without reading any lecture.
        Bundle args = new Bundle();
        args.putString("lecture_description", lectureDescription);
        return args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflateView(inflater, R.layout.about_lecture, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        // Inject the graph
        UdemyApplication.getInstance().getObjectGraph().inject(this);

        // A description passed in the arguments wins. The stored lecture is read only when that
        // key is absent.
        if (getArguments().containsKey("lecture_description")) {
            showDescription(view, getArguments().getString("lecture_description"));
            return;
        }
        // Given a lecture id, the description is read from the stored lecture.
        final long lectureId = getArguments().getLong("lectureId");
        new SafeAsyncTask<String>(this) {
            @Override
            protected String onSafeRun() throws Throwable {
                Lecture lecture = lectureModel.getLecture(lectureId);
                // A missing lecture becomes a null description, which leads to the no-description
                // text.
                return lecture != null ? lecture.getDescription() : null;
            }

            @Override
            protected void onSafeResult(String description) {
                // The view may be gone by the time the result arrives.
                if (getView() != null) {
                    showDescription(getView(), description);
                }
            }

            @Override
            protected void onSafeThrowable(Throwable t) {
            }
        }.execute();
    }

    private void showDescription(View view, String descriptionFromArguments)
    {
        int content_font_size = getResources().getInteger(R.integer.content_font_size);


        // Extract the plain text from the html to check whether there is any real content
        String excerptText = null;

        if (descriptionFromArguments != null && StringUtils.isNotBlank(descriptionFromArguments)) {
            excerptText = Html.fromHtml(descriptionFromArguments).toString();
        }
        // Blank text, the word "null", or under 5 characters of plain text all count as no
        // content. For example, "<p>ok</p>" reduces to "ok" and is replaced by the no-description
        // text.
        if (StringUtils.isBlank(excerptText) || excerptText.equalsIgnoreCase("null") || (excerptText.length() < 5)) {
            excerptText = null;
        }

        WebView aboutLectureWebView = (WebView)view.findViewById(R.id.aboutLectureWebView);
        // When there is real content, the original HTML is shown, not the plain-text excerpt.
        aboutLectureWebView.loadDataWithBaseURL(null, "<html><head><style>img { max-width:90%; }</style></head><body style='padding:20px;margin:0px;line-height:150%;color:rgba(0,0,0,0.6);background:#eeeeee;word-wrap:break-word;font-size:" +
                content_font_size + "px'>" +
                (((descriptionFromArguments == null) || StringUtils.isBlank(descriptionFromArguments) || StringUtils.isBlank(excerptText)) ? getString(R.string.no_description) : descriptionFromArguments) +
                "</body></html>", "text/html", "utf-8", null);
        aboutLectureWebView.setWebViewClient(new GenericWebViewClient());
    }
}
