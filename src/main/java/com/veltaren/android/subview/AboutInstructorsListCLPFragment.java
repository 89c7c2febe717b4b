package com.veltaren.android.subview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseFragment;
import com.veltaren.android.activity.SafeAsyncTask;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.User;
import com.veltaren.android.event.DiscoverCourseSavedEvent;
import com.veltaren.android.helper.L;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the course's visible instructors and reloads them when a save event arrives for the same
 * course.
 */
public class AboutInstructorsListCLPFragment extends BaseFragment {

	@Inject
	CourseModel courseModel;

    @Bind (R.id.instrcutor_list)
    LinearLayout instructorLayout;
	private String courseTitle;

	private Long courseId;

	/**
	 * putLong unboxes courseId, so passing null throws NullPointerException. No courseTitle is
	 * stored here, so it stays null until the fetch sets it.
	 */
	public static Bundle createArgs(Long courseId) {
		Bundle args = new Bundle();
		args.putLong("courseId", courseId);
		return args;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflate(inflater, R.layout.fragment_about_instructors_list_cl, container, false);
	}

	@Override
	protected void viewCreated(View view, Bundle savedInstanceState) {
        // Injection must come before GetInstructors runs, because the task reads courseModel.
        UdemyApplication.getInstance().getObjectGraph().inject(this);
		ButterKnife.bind(this, view);
		// getLong returns 0 when the key is absent.
		courseId = getArguments().getLong("courseId");
		courseTitle = getArguments().getString("courseTitle");
		new GetInstructors().execute();
	}

	/**
	 * A null list leaves the current rows in place. An empty list clears them and adds none.
	 */
	private void showInstructors(List<User> instructors) {
		if (instructors != null) {
			instructorLayout.removeAllViews();

			LayoutInflater inflater = LayoutInflater.from(getContext());
			InstructorHeaderView instructorView = null;
			boolean showTopBorder = true;
			for (User instructor: instructors) {
				instructorView = (InstructorHeaderView) inflater.inflate(R.layout.about_instructor_clp, null, false);
                ButterKnife.bind(instructorView);
				instructorView.setInstructorHeader(instructor);
				instructorView.setInstructorId(instructor.getId());
				instructorView.setCourseId(courseId);
				instructorView.setCourseTitle(courseTitle);
				instructorLayout.addView(instructorView);
				// The first row hides its top border and the last row hides its bottom, so a
				// single instructor hides both.
				if (showTopBorder) {
					instructorView.setTopToInvisible();
					showTopBorder = false;
				}
			}

			if (instructorView != null) {
				instructorView.setButtomToInvisible();
			}

			instructorLayout.invalidate();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(DiscoverCourseSavedEvent event) {
		// courseId is a Long, so equals compares values rather than object identity.
		if (event != null && event.getCourseId().equals(courseId)){
			new GetInstructors().execute();
		}
	}

	class GetInstructors extends SafeAsyncTask {

		public GetInstructors() {
			super(AboutInstructorsListCLPFragment.this);
		}

		/**
		 * Sets courseTitle from the fetched course before showInstructors hands it to each row.
		 */
		protected List<User> fetchInstructors() throws Throwable {
			Course course = courseModel.getCourse(courseId);
			courseTitle = course.getTitle();
			return course.getVisibleInstructors();
		}
		@Override
		protected void onSafeResult(Object result) {
			// The cast holds because onSafeRun returns the list from fetchInstructors.
			deliverInstructors((List<User>) result);

		}

		@Override
		protected Object onSafeRun() throws Throwable {
			return fetchInstructors();
		}

		/**
		 * Errors are only logged, and the list keeps whatever rows it already showed.
		 */
		@Override
		protected void onSafeThrowable(Throwable throwable) {
			L.e(throwable);
		}


		protected void deliverInstructors(List<User> instructors) {
			showInstructors(instructors);
		}
	}

}
