package com.veltaren.android.subview;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;


import com.veltaren.android.AppPreferences;
import com.veltaren.android.adapter.AnnouncementListAdapter;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.activity.SafeAsyncTask;
import com.veltaren.android.adapter.DiscussionListAdapter;
import com.veltaren.android.dao.AnnouncementModel;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.DiscussionModel;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.Discussion;
import com.veltaren.android.event.AnnouncementsUpdatedEvent;
import com.veltaren.android.event.ConnectivityUpdatedEvent;
import com.veltaren.android.event.CourseUpdatedEvent;
import com.veltaren.android.event.DiscussionDeletedEvent;
import com.veltaren.android.event.DiscussionDetailsUpdatedEvent;
import com.veltaren.android.event.DiscussionPostedEvent;
import com.veltaren.android.event.DiscussionSelectedEvent;
import com.veltaren.android.event.DiscussionsUpdatedEvent;
import com.veltaren.android.helper.ConfigurationHelper;
import com.veltaren.android.job.GetAnnouncemetsJob;
import com.veltaren.android.job.GetDiscussionsJob;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.legacy.R;
import com.veltaren.android.subview.base.BaseSecondaryListFragment;
import com.veltaren.android.util.SecurePreferences;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Discussion list for one course or one lecture. A lecture id of 0 means the course-wide list, and
 * that rule is shared by resetData, the new-discussion button and loadPage.
 */
public class DiscussionListFragment extends BaseSecondaryListFragment {

    public enum Source {
        course, lecture,
    }

    /**
     * The course dashboard's tabs: a course's discussions or its announcements.
     */
    public enum Type {
        discussion, announcement,
    }

    private long courseId;
    private long lectureId;

    private Source source;
    private Type type = Type.discussion;
    private boolean networkLoaded;
    private boolean over;
    private boolean discussionCreationEnabled = true;

    @Inject CourseModel courseModel;
    @Inject DiscussionModel discussionModel;
    @Inject EventBus eventBus;
    @Inject JobExecuter jobExecuter;
    @Inject UdemyApplication application;
    @Inject SecurePreferences securePreferences;
    @Inject AppPreferences appPreferences;
    @Inject ConfigurationHelper configurationHelper;
    @Inject AnnouncementModel announcementModel;

    /**
     * Leaves "lectureId" out, so resetData reads 0 and the fragment shows the course list.
     */
    static public DiscussionListFragment newInstance(long courseId) {
        Bundle bundle = new Bundle();
        bundle.putLong("courseId", courseId);
        DiscussionListFragment fragment = new DiscussionListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Passing 0 as lectureId gives the same course list as the one-argument factory.
     */
    static public DiscussionListFragment newInstance(long courseId, long lectureId) {
        Bundle bundle = new Bundle();
        bundle.putLong("courseId", courseId);
        bundle.putLong("lectureId", lectureId);
        DiscussionListFragment fragment = new DiscussionListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A tab of the course dashboard.
     */
    static public DiscussionListFragment create(long courseId, Type type) {
        DiscussionListFragment fragment = newInstance(courseId);
        fragment.getArguments().putString("type", type.name());
        return fragment;
    }

    /**
     * The discussions of one lecture, for its description pager.
     */
    static public Bundle createArgs(long courseId, long lectureId) {
        Bundle bundle = new Bundle();
        bundle.putLong("courseId", courseId);
        bundle.putLong("lectureId", lectureId);
        return bundle;
    }

    private List<Discussion> discussions;

    public DiscussionListFragment() {
        UdemyApplication.getInstance().getComponent().inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.discussion_list_fragment;
    }

    @Override
    public void resetData() {
        courseId = getArguments().getLong("courseId");
        // Absent key yields 0, which selects the course source below.
        lectureId = getArguments().getLong("lectureId", 0);
        type = Type.valueOf(getArguments().getString("type", Type.discussion.name()));

        if (lectureId == 0) {
            source = Source.course;
        } else {
            source = Source.lecture;
            // Give each lecture's list its own view id
            getView().setId((int) (lectureId % Integer.MAX_VALUE));
        }
    }

    @Override
    public void setupListView() {
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NewDiscussionFragment.Type type;
                if (lectureId != 0) {
                    type = NewDiscussionFragment.Type.lecture;
                } else {
                    type = NewDiscussionFragment.Type.course;
                }
                NewDiscussionFragment.showNewDiscussion((BaseActivity)getActivity(), courseId, lectureId, type);
            }
        });

        // The button gets its click listener above whether or not it is shown here.
        if (appPreferences.shouldShowFab() && Type.discussion.equals(type)) {
            fab.show();
        } else {
            fab.hide();
        }
    }

    @Override
    public AdapterView.OnItemClickListener createItemClickListener() {
        return new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list may have rows that are not discussions (the zero state, announcements),
                // so only a discussion opens.
                Object item = listView.getItemAtPosition(position);
                if (!(item instanceof Discussion)) return;
                Discussion discussion = (Discussion) item;
                DiscussionDetailsFragment.SourceType sType;
                if (Source.lecture.equals(source)) {
                    sType = DiscussionDetailsFragment.SourceType.lecture;
                } else {
                    sType = DiscussionDetailsFragment.SourceType.course;
                }
                DiscussionDetailsFragment.show((BaseActivity) getActivity(), courseId,
                        lectureId, discussion.getId(), sType, discussion.getNumReplies(), discussionCreationEnabled);
            }
        };
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DiscussionPostedEvent event) {
        // Only events flagged for notification refresh the list, and only when they match this
        // fragment's course or lecture.
        if (event.getNotify()) {
            // The lecture id on the event may be null for course-level posts, so it is checked
            // before equals. The course id is assumed non-null.
            if (((Source.lecture.equals(source) && event.getLectureId() != null && event.getLectureId().equals(lectureId))
                    || (Source.course.equals(source) && event.getCourseId().equals(courseId)))) {
                updateRefreshState();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DiscussionDeletedEvent event) {
        if (event.isDeleted()) {
            if (((Source.lecture.equals(source) && event.getLectureId() != null && event.getLectureId().equals(lectureId))
                    || (Source.course.equals(source) && event.getCourseId().equals(courseId)))) {
                updateRefreshState();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DiscussionsUpdatedEvent event) {
        // Comparing the boxed course id with == to a long primitive unboxes it. The null check
        // must stay first to avoid a NullPointerException.
        if ((Source.course.equals(source) && event.getCourseId() != null && event.getCourseId() == courseId)
                || (Source.lecture.equals(source) && event.getLectureId() != null && lectureId == event.getLectureId())) {
            networkLoaded = true;
            // An empty, null or literal "null" message means the server has no further page.
            // Paging then stops for good, until restored state says otherwise.
            if (StringUtils.isBlank(event.getMessage())
                    || event.getMessage().equalsIgnoreCase("null")) {
                over = true;
            }
            updateRefreshState();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AnnouncementsUpdatedEvent event) {
        if (Type.announcement.equals(type) && event.getCourseId() == courseId) {
            networkLoaded = true;
            // A page with no announcements is the last one.
            if (event.getCount() == 0) {
                over = true;
            }
            updateRefreshState();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CourseUpdatedEvent event) {
        // The course may have switched discussion creation on or off.
        if (event.courseId == courseId) {
            updateRefreshState();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectivityUpdatedEvent event) {
        updateRefreshState();
    }

    /**
     * A discussion picked elsewhere (e.g. from a notification) opens when it belongs to this list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DiscussionSelectedEvent event) {
        if (Type.discussion.equals(type) && event.getCourseId() == courseId && event.getLectureId() == lectureId
                && isResumed()) {
            DiscussionDetailsFragment.show((BaseActivity) getActivity(), courseId, lectureId,
                    event.getDiscussionId(), event.getSourceType(), 0, discussionCreationEnabled);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DiscussionDetailsUpdatedEvent event) {
        // The list holds Discussion objects while the event carries an id. This check only matches
        // if Discussion's equality accepts that id.
        if (discussions != null && discussions.contains(event.getDiscussionId())) {
            updateRefreshState();
        }
    }

    @Override
    public void updateRefreshState() {
        // Every refresh re-reads from the local models on a background task. The network is not
        // hit here.
        new GetDiscussionsTask(this).execute();
    }

    @Override
    public void loadPage(int page, int pageSize) {
        if (Type.announcement.equals(type)) {
            jobExecuter.addJob(new GetAnnouncemetsJob(courseId, page, pageSize));
        } else if (lectureId == 0) {
            jobExecuter.addJob(new GetDiscussionsJob(courseId, page, pageSize));
        } else {
            // Lecture lists always request 8 items per page, whatever pageSize the caller passes.
            jobExecuter.addJob(new GetDiscussionsJob(courseId, lectureId, page, 8));
        }
    }

    @Override
    public BaseAdapter createAdapter(List items) {
        if (Type.announcement.equals(type)) {
            return new AnnouncementListAdapter((BaseActivity) getActivity(), items);
        }
        return new DiscussionListAdapter((BaseActivity)getActivity(), items, discussionCreationEnabled);
    }

    @Override
    public String getEmptyMessage() {
        // getString needs an attached fragment, so an empty message is returned while detached.
        if (!isAdded()) {
            return "";
        }
        return getString(Type.announcement.equals(type) ? R.string.no_announcements : R.string.no_discussions);
    }

    @Override
    public void onListUpdated() {
        // The button is only ever hidden here. Re-enabling creation does not show it again.
        if (!discussionCreationEnabled) {
            fab.hide();
        }
    }

    @Override
    public void saveExtraState(Bundle outState) {
        outState.putLong("courseId", courseId);
        outState.putLong("lectureId", lectureId);
        // source must be set by then, or toString throws. resetData sets it.
        outState.putString("source", source.toString());
        outState.putBoolean("isNetworkLoaded", networkLoaded);
        outState.putBoolean("isOver", over);
        outState.putString("type", type.name());
}

    @Override
    public void restoreExtraState(Bundle savedInstanceState) {
        if (savedInstanceState == null) return;
        networkLoaded = savedInstanceState.getBoolean("isNetworkLoaded", false);
        over = savedInstanceState.getBoolean("isOver", false);
        courseId = savedInstanceState.getLong("courseId");
        lectureId = savedInstanceState.getLong("lectureId");
        // If no saved source exists, the course source is used, and valueOf needs the exact enum
        // name.
        source = Source.valueOf(savedInstanceState.getString("source", Source.course.toString()));
        type = Type.valueOf(savedInstanceState.getString("type", Type.discussion.name()));
    }

    @Override
    public boolean isLoading() {
        // Reports true once any matching update has arrived from the network, not while a request
        // is pending.
        return networkLoaded;
    }

    @Override
    public boolean isPagingDisabled() {
        return over;
    }

    class GetDiscussionsTask extends SafeAsyncTask {
        private GetDiscussionsTask(DiscussionListFragment callback) {
            super(callback);
        }

        @Override
        public Object onSafeRun() throws Throwable {
            return loadDiscussions();
        }

        @Override
        public void onSafeResult(Object result) {
            updateList((List) result);
        }

        @Override
        public void onSafeThrowable(Throwable e) {
        }

        /**
         * Runs off the main thread and writes the fragment's discussions and
         * discussionCreationEnabled fields from there.
         */
        protected List loadDiscussions() throws Throwable {
            if (Type.announcement.equals(type)) {
                return announcementModel.getAnnouncements(courseId);
            }
            if (Source.lecture.equals(source)) {
                discussions = discussionModel.getDiscussionsByLecture(lectureId);
            } else {
                Course currentCourse = courseModel.getCourse(courseId);
                // The flag follows the course's setting. With no stored course it keeps the
                // previous value, which starts as true.
                if (currentCourse != null) {
                    discussionCreationEnabled = Boolean.TRUE.equals(currentCourse.getIsDiscussionCreationEnabled());
                }
                discussions = discussionModel.getDiscussionsByCourse(courseId);
            }
            return discussions;
        }

        protected void updateList(List result) {
            setItems(result);
        }
    }
}
