package com.veltaren.android.subview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseFragment;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.event.InstructorOtherCoursesCompletedEvent;
import com.veltaren.android.job.GetTaughtCoursesByInstructorJob;
import com.veltaren.android.job.JobExecuter;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * An instructor's page: the instructor's about text and how many courses they teach, as the
 * server counts them.
 */
public class AboutInstructorFragment extends BaseFragment {
    /**
     * Passed to the courses job as its page size.
     */
    private static final int PAGE_SIZE = 12;

    @Inject JobExecuter jobExecuter;
    @Inject CourseModel courseModel;
    @Inject UdemyApplication udemyApplication;

    private long instructorId;
    private TextView courseByText;

    public static AboutInstructorFragment newInstance(long instructorId, String aboutText) {
        AboutInstructorFragment fragment = new AboutInstructorFragment();
        Bundle args = new Bundle();
        args.putLong("instructorId", instructorId);
        args.putString("aboutText", aboutText);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflate(inflater, R.layout.about_instructor, container, false);
    }

    @Override
    protected void viewCreated(View view, Bundle savedInstanceState) {
        // Injection has to run before jobExecuter is used below.
        UdemyApplication.getInstance().getObjectGraph().inject(this);
        // Set before the job is queued, so the first event already has an id to match.
        instructorId = getArguments().getLong("instructorId");
        InstructorAboutView aboutView = (InstructorAboutView) view.findViewById(R.id.instructor_about);
        ButterKnife.bind(aboutView);
        aboutView.setAboutInstructorText(getArguments().getString("aboutText"));
        courseByText = (TextView) view.findViewById(R.id.courses_by_text);
        jobExecuter.addJob(new GetTaughtCoursesByInstructorJob(instructorId, PAGE_SIZE));
    }

    /**
     * Delivered on the main thread, so the text view can be set directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InstructorOtherCoursesCompletedEvent event) {
        // Events for other instructors are ignored; courseByText is null if the event comes before
        // the view is created.
        if (event.getInstructorId() == instructorId && courseByText != null) {
            // The count picks the plural form and also fills its placeholder, so a count of 1
            // gives the singular text.
            courseByText.setText(getResources().getQuantityString(R.plurals.instructor_course_count,
                    event.getCount(), event.getCount()));
        }
    }
}
