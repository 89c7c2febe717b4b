package com.veltaren.android.subview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseFragment;
import com.veltaren.android.activity.SafeAsyncTask;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.User;
import com.veltaren.android.event.CourseUpdatedEvent;
import com.veltaren.android.helper.L;
import com.veltaren.android.legacy.R;
import com.veltaren.android.util.GenericWebViewClient;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows a course's headline, description and visible instructors as HTML in a WebView. The page is
 * rebuilt whenever a CourseUpdatedEvent names this course.
 */
public class AboutCourseFragment extends BaseFragment
{
    /**
     * createArguments method, required arguments when creating this fragment
     * @param course_id the course id to show
     * @return The arguments bundles passed to fragment
     */
    public static Bundle createArguments(Long course_id)
    {
        Bundle args = new Bundle();
        // The key must match the one read in onViewCreated. course_id is unboxed here, so a null
        // Long throws NullPointerException.
        args.putLong("courseId", course_id);
        return args;
    }

    private long courseId;
    @Inject CourseModel courseModel;

    private void refresh()
    {
        new RefreshTask().execute();
    }

    /** Class to asynchronously get local results and show them. */
    class RefreshTask extends SafeAsyncTask
    {
        public RefreshTask()
        {
            super(AboutCourseFragment.this);
        }

        protected String buildHtml() throws Throwable {
            // If the model returns no course, the getHeadline call below throws
            // NullPointerException.
            Course course = courseModel.getCourse(courseId);
            int h2 = getResources().getInteger(R.integer.h2_font_size);
            int content = getResources().getInteger(R.integer.content_font_size);
            String html = "<html><head><style>img { max-width:90%; }</style></head><body style='padding:20px;margin:0px;line-height:150%;color:rgba(0,0,0,0.6);word-wrap:break-word;font-size:" + content + "px;'>";
            // Headlines and descriptions of ten characters or fewer are left out; for example, a
            // 9-character headline is dropped. The headline is escaped, but the description is
            // treated as markup and appended unchanged.
            if (StringUtils.isNotBlank(course.getHeadline()) && course.getHeadline().length() > 10) {
                html = html + "<h2 style='font-size:" + h2 + "px;font-weight:normal;line-height:1.3;margin-bottom:12px;'>" + TextUtils.htmlEncode(course.getHeadline()) + "</h2>";
            }
            if (StringUtils.isNotBlank(course.getDescription()) && course.getDescription().length() > 10) {
                html = html + course.getDescription();
            }

            // getVisibleInstructors must not return null. An empty list skips the whole instructor
            // section, including its heading.
            List<User> instructors = course.getVisibleInstructors();
            if (!instructors.isEmpty())
            {
                String instructorHeader = "<h2 style='font-size:" + h2 + "px;font-weight:normal;line-height:1.3;margin-bottom:12px;'>" + getString(R.string.instructor) + "</h2>";
                // The plural heading is used only for two or more instructors.
                if (instructors.size() > 1)
                {
                    instructorHeader = "<h2 style='font-size:" + h2 + "px;font-weight:normal;line-height:1.3;margin-bottom:12px;'>" + getString(R.string.instructors) + "</h2>";
                }
                for (User instructor : instructors)
                {
                    // Start instructor
                    instructorHeader = instructorHeader + "<div style=\"background:url('" + encodeText(instructor.getImage200()) + "');background-size:contain;background-position:center;border:1px solid #eee;float:left;width:40px;height:40px;margin-right:8px;-webkit-border-radius:20px;\"/></div>";
                    // The title is escaped. A missing title is written as the text "null" rather
                    // than failing.
                    instructorHeader = instructorHeader + "<div style=\"padding-top:2px;font-size:" + content + "px;line-height:18px;\"><span>" + encodeText(instructor.getTitle()) + "</span><br>";
                    // When there is no job title, a line break takes the place of the job-title
                    // span.
                    if (StringUtils.isNotBlank(instructor.getJobTitle())) {
                        instructorHeader = instructorHeader + "<span style=\"opacity:0.5;\">" + TextUtils.htmlEncode(instructor.getJobTitle()) + "</span></div>";
                    } else {
                        instructorHeader = instructorHeader + "<br>";
                    }
                    if (StringUtils.isNotBlank(instructor.getDescription())) {
                        // The instructor description is appended as markup, unchanged.
                        instructorHeader = instructorHeader + "<div style=\"font-size:" + content + "px;line-height:1.6;display:block;clear:both;margin-top:12px;\">" + instructor.getDescription() + "</div>";
                    } else {
                        instructorHeader = instructorHeader + "<br>";
                    }
                    instructorHeader = instructorHeader + "<br>";
                    // End instructor
                }
                html = html + instructorHeader;
            }
            html = html + "</body></html>";
            return html;
        }

        /**
         * Escapes HTML special characters. A null argument yields the four-character text "null".
         */
        private String encodeText(String text)
        {
            return text == null ? "null" : TextUtils.htmlEncode(text);
        }

        protected void showHtml(String html)
        {
                loadHtml(html);
        }

        @Override
        public void onSafeResult(Object data)
        {
            // onSafeRun returns the result of buildHtml, so the cast to String holds.
            showHtml((String)data);
        }

        @Override
        public Object onSafeRun() throws Throwable {
            return buildHtml();
        }

        @Override
        public void onSafeThrowable(Throwable t) {
            L.logException(t);
        }
    }

    /**
     * loadHtml, set the webview data
     * @param html Html to show
     */
    private void loadHtml(String html)
    {
        View view = getView();
        // The task can finish after the view is gone. With no view, there is nothing to load the
        // page into.
        if (view == null) {
            return;
        }
        WebView aboutCourseWebView = (WebView)view.findViewById(R.id.aboutCourseWebView);
        // With a null base URL, the page loads as about:blank.
        aboutCourseWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        // Link navigation inside the page is handled by GenericWebViewClient.
        aboutCourseWebView.setWebViewClient(new GenericWebViewClient());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflateView(inflater, R.layout.about_course, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        // Injection has to happen before refresh, because the task reads courseModel.
        UdemyApplication.getInstance().getObjectGraph().inject(this);
        // Get the course id passed in as fragment args
        Bundle args = getArguments();
        // Arguments must be set, or this throws. A missing key yields 0, which is then used as the
        // course id.
        courseId = args.getLong("courseId");
        refresh();
    }
    /**
     * Reloads only for the course on screen; events for other ids are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CourseUpdatedEvent event) {
        if (event.getCourseId() == courseId) {
            refresh();
        }
    }
}
