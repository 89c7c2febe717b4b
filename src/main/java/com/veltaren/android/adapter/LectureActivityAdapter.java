package com.veltaren.android.adapter;

import android.support.v4.app.FixedFragmentStateAdapter;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.veltaren.android.LectureActivity;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.SimpleNameValuePair;
import com.veltaren.android.event.SelectedLectureChangedEvent;
import com.veltaren.android.helper.ConfigurationHelper;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.job.GetLectureNotesJob;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.lecture.BaseLectureFragment;
import com.veltaren.android.lecture.LectureFragmentFactory;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Lecture pager that keeps exactly one primary fragment holding the media asset and releases the
 * old one when the page changes.
 */
public class LectureActivityAdapter extends FixedFragmentStateAdapter {

    public static final int FIRST_PAGE = 1;
    @Inject JobExecuter jobExecuter;
    @Inject EventBus eventBus;
    @Inject UdemyApplication udemyApplication;
    @Inject ConfigurationHelper configurationHelper;

    private WeakReference<BaseActivity> activityReference;
    private BaseLectureFragment primaryLectureFragment;
    private List<Lecture> lectures;
    private Course course;
    private Lecture currentLecture;
    /**
     * Starts at -1 so the first setPrimaryItem call is never treated as a repeat of the same
     * position.
     */
    private int primaryPosition = -1;
    private Set<Long> seenLectureIds;
    private boolean singleLecture;

    public LectureActivityAdapter(BaseActivity activity, Lecture lecture, boolean singleLecture){
        super(activity.getSupportFragmentManager());
        UdemyApplication.getInstance().getObjectGraph().inject(this);
        activityReference = new WeakReference<BaseActivity>(activity);
        course = lecture.getCourse();
        lectures = new ArrayList<>();
        seenLectureIds = new HashSet<>();
        this.singleLecture = singleLecture;
        if (!singleLecture) {
            // Only viewable lectures are paged, so pager positions are not curriculum positions.
            for (Lecture l : course.getCurriculum()) {
                if (l.isLectureViewable()) {
                    lectures.add(l);
                }
            }
        } else {
            lectures.add(lecture);
        }
    }

    @Override
    public int getCount() {
        return lectures.size();
    }

    public Lecture getLectureItem(int position) {
        // Returns null for out-of-range positions at or above the size; a negative position still
        // throws.
        if (lectures != null && lectures.size() > position) {
            return lectures.get(position);
        }
        return null;
    }

	@Override
	public Fragment getItem(int position) {
        Lecture lecture = lectures.get(position);
        // The id lookup guards a null lecture, but the factory call below still receives it
        // unchanged.
        Long lectureId = lecture != null ? lecture.getId() : null;
        BaseLectureFragment fragment = LectureFragmentFactory.createLectureFragment(lectures.get(position));
        fragment.setArguments(BaseLectureFragment.createArgs(lectureId, course.getId(), singleLecture));

		return fragment;
	}

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The super call runs before the early returns so the base adapter's primary-item
        // bookkeeping always happens.
        super.setPrimaryItem(container, position, object);
        LectureActivity activity = getLectureActivity();
        if (activity == null) {
            return;
        }
        BaseLectureFragment fragment = (BaseLectureFragment) object;
        if(fragment == null) {
            return;
        }
        // currentLecture is updated even on repeat calls for the same position, before the early
        // return.
        currentLecture = lectures.get(position);

        // setPrimaryItem is called repeatedly for the same page, so asset, notes and analytics
        // below run once per page change.
        if (primaryPosition == position) return;
        primaryPosition = position;

        // Set first item to be primary page
        if (primaryLectureFragment == null){
            primaryLectureFragment = fragment;
            primaryLectureFragment.setPrimaryLectureFragment(true);
            primaryLectureFragment.addAsset();
            fetchLectureNotes();
            // Check if user is transitioning to current page
        } else if (fragment.equals(primaryLectureFragment)) {
            // Add asset only if not prepared and asset preparation not started
            if (!fragment.isAssetPrepared() && !fragment.isAssetPreparationStarted()) {
                primaryLectureFragment.setPrimaryLectureFragment(true);
                primaryLectureFragment.addAsset();
            }
            // Check if user is transitioning to new page
        } else {
            // Dialog dismissed and asset released on the old fragment before the new one takes
            // over, so two assets are never active at once.
            primaryLectureFragment.dismissAlertDialog();
            primaryLectureFragment.releaseAsset();
            primaryLectureFragment.setPrimaryLectureFragment(false);
            primaryLectureFragment = fragment;
            primaryLectureFragment.setPrimaryLectureFragment(true);
            primaryLectureFragment.addAsset();
            fetchLectureNotes();
            // The selection event goes out only on a real page switch, not for the first page.
            eventBus.post(new SelectedLectureChangedEvent(currentLecture));
        }

        udemyApplication.sendToAnalytics("View lecture page",
                Constants.LP_ANALYTICS_EVENT_CATEGORY_LECTURES,
                new SimpleNameValuePair("Course Id", String.valueOf(currentLecture.getCourseId())),
                new SimpleNameValuePair("Lecture Id", String.valueOf(currentLecture.getId()))
        );

        if (StringUtils.isNotBlank(currentLecture.getTitle()) && (currentLecture.getObjectIndex() != null)) {
            activity.getSupportActionBar().setTitle("  " + currentLecture.getObjectIndex() + "  " + currentLecture.getTitle());
        } else {
            activity.getSupportActionBar().setTitle("");
        }

        // The set is only added to; a repeat add would be harmless since HashSet ignores
        // duplicates.
        if(!seenLectureIds.contains(currentLecture.getId()) ){
            seenLectureIds.add(currentLecture.getId());
        }
    }

    private void fetchLectureNotes() {
        // Notes are fetched only for non-preview video, audio or mashup lectures in a course the
        // user owns, starting at page 1.
        if(currentLecture.isPreviewLecture() || !currentLecture.isVideoOrAudioOrMashupType()) return;
        if (course != null && Boolean.TRUE.equals(course.getIsMyCourse())) {
            jobExecuter.addJob(new GetLectureNotesJob(currentLecture.getId(), course.getId(), FIRST_PAGE));
        }
    }

    public Lecture getCurrentLecture(){
        return currentLecture;
    }

    @Override
    public int getItemPosition(Object object) {
        // Only the primary fragment keeps its position; every other fragment returns
        // POSITION_NONE, so the pager recreates it on notifyDataSetChanged.
        if (primaryLectureFragment != null && lectures != null && primaryLectureFragment.equals(object) && lectures.contains(currentLecture)) {
            return lectures.indexOf(currentLecture);
        } else {
            return POSITION_NONE;
        }
    }

    public BaseLectureFragment getPrimaryLectureFragment() {
        return primaryLectureFragment;
    }

    /**
     * Returns null when the activity was collected or is not a LectureActivity, making
     * setPrimaryItem a no-op.
     */
    private LectureActivity getLectureActivity() {
        if (activityReference == null) {
            return null;
        }
        BaseActivity activity = activityReference.get();
        if (activity == null || !(activity instanceof LectureActivity)) {
            return null;
        }
        return (LectureActivity) activity;
    }

}
