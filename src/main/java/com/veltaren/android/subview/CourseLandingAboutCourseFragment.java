package com.veltaren.android.subview;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.SafeAsyncTask;
import com.veltaren.android.analytics.CourseAnalytics;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.helper.L;
import com.veltaren.android.util.LeanplumVariables;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class CourseLandingAboutCourseFragment extends BaseCLPInternalFragment {
    @Inject CourseModel      courseModel;
    @Inject CourseAnalytics  courseAnalytics;
    @Inject UdemyApplication udemyApplication;

    @Bind(R.id.aboutCourseTextView) TextView  aboutCourseTextView;
    @Bind(R.id.course_landing_course_headline) TextView headlineTextView;
    @Bind(R.id.course_landing_course_description) TextView descriptionTextView;
    @Bind(R.id.containerScrollView) ScrollView containerScrollView;
    @Bind(R.id.containerView) RelativeLayout containerView;

    private long mCourseId;

    private int maxLines = 10;

    public static Bundle createArgs(Long courseId, boolean isSeeAllPressed) {
        Bundle args = new Bundle();
        args.putLong("courseId", courseId);
        args.putBoolean("isSeeAllPressed", isSeeAllPressed);
        CourseAnalytics.getInstance().viewCourseAbout(courseId);

        return args;
    }

    private void loadCourse() {
        new RefreshTask().execute();
    }

    @Override protected void viewCreated(View root, Bundle savedInstanceState) {
        setFragmentTag("about_course");
        super.viewCreated(root, savedInstanceState);
        UdemyApplication.getInstance().getObjectGraph().inject(this);
        ButterKnife.bind(this, root);

        mCourseId = this.getArguments().getLong("courseId");
        isSeeAllPressed = this.getArguments().getBoolean("isSeeAllPressed");
        maxLines = LeanplumVariables.courseLandingTestCAboutCourseNumberOfLines != 0
                ? LeanplumVariables.courseLandingTestCAboutCourseNumberOfLines : maxLines;

        loadCourse();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return UdemyApplication.getInstance().isTablet()
                ? inflate(inflater, R.layout.course_landing_about_course_fragment_tablet, container, false)
                : inflate(inflater, R.layout.course_landing_about_course_fragment, container, false);
    }

    class RefreshTask extends SafeAsyncTask {

        public RefreshTask() {
            super(CourseLandingAboutCourseFragment.this);
        }

        @Override protected Object onSafeRun() throws Throwable {
            return fetchCourse();
        }

        @Override protected void onSafeResult(Object result) {
            showCourse((Course) result);
        }

        @Override protected void onSafeThrowable(Throwable t) {
            L.e(t);
        }

        protected Course fetchCourse() throws Throwable {
            return courseModel.getCourse(mCourseId);
        }

        protected void showCourse(Course course) {
            if (course != null) {
                String description = "<html><head><style>img { max-width:90%; }</style></head><body style='padding:20px;margin:0px;line-height:150%;color:rgba(0,0,0,0.6);word-wrap:break-word;font-size:"
                        +  getResources().getInteger(R.integer.content_font_size) + "px'>";
                if (course.getTitle() != null) {
                    // line breaks of any kind become spaces so the title stays on one heading line
                    description += "<h2 style='line-height:150%;font-weight:normal;'>" + course.getTitle().replaceAll("(\\r\\n|\\r|\\n|\\u0085|\\u000C|\\u2028|\\u2029)", " ") + "</h2>";
                }
                if (StringUtils.isNotBlank(course.getHeadline())) {
                    description += "<b>" + course.getHeadline() + "</b>";
                }

                if (StringUtils.isNotBlank(course.getDescription())) {
                    description += course.getDescription();
                } else if (seeAllButton != null) {
                    seeAllButton.setVisibility(View.GONE);
                }
                description += "</body></html>";
                if (getView() != null) {
                    if (aboutCourseTextView != null) {
                        aboutCourseTextView.setMaxLines(maxLines);
                        if (StringUtils.isNotBlank(course.getDescription())) {
                            aboutCourseTextView.setText(Html.fromHtml(course.getDescription()));
                        } else {
                            aboutCourseTextView.setText(getString(R.string.no_description));
                        }
                    }

                    if (headlineTextView != null) {
                        headlineTextView.setText(course.getHeadline());
                    }

                    seeAllButton.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            CourseLandingAboutCourseFragment fragment = new CourseLandingAboutCourseFragment();
                            fragment.setArguments(createArgs(mCourseId, true));
                            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.replace(R.id.activity_course_landing_container, fragment, "aboutCourseFragment");
                            fragmentTransaction.addToBackStack("aboutCourseFragment");
                            fragmentTransaction.commitAllowingStateLoss();
                        }
                    });

                    if (isSeeAllPressed) {
                        showFullLayout();
                    }
                }
            }
        }

        private void showFullLayout() {
            containerScrollView.setVisibility(View.VISIBLE);
            ((ViewGroup) headlineTextView.getParent()).removeView(headlineTextView);
            ((ViewGroup) aboutCourseTextView.getParent()).removeView(aboutCourseTextView);
            ((ViewGroup) seeAllButton.getParent()).removeView(seeAllButton);
            if (!udemyApplication.isTablet()) {
                ((ViewGroup) descriptionTextView.getParent()).removeView(descriptionTextView);
                containerView.addView(descriptionTextView);
            }

            aboutCourseTextView.setMaxLines(Integer.MAX_VALUE);
            descriptionTextView.setMaxLines(Integer.MAX_VALUE);
            containerView.addView(headlineTextView);
            containerView.addView(aboutCourseTextView);

            if (udemyApplication.isTablet()) {
                descriptionTextView.setPadding(36, 24, 0, 0);
                containerView.setPadding(0, 16, 8, 8);
            }

            containerView.requestLayout();
            containerView.getParent().requestLayout();

            injectEnrollContainer();
        }

    }
}
