package com.veltaren.android.subview;

import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import android.arch.lifecycle.LifecycleOwner;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.activity.SafeAsyncTask;
import com.veltaren.android.adapter.AnnouncementListAdapter;
import com.veltaren.android.dao.AnnouncementModel;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.model.Announcement;
import com.veltaren.android.event.AnnouncementsUpdatedEvent;
import com.veltaren.android.job.GetAnnouncemetsJob;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.legacy.R;
import com.veltaren.android.subview.base.BaseSecondaryListFragment;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Announcement list for one course: loads pages through jobs and redraws from the local
 * announcement model whenever a matching update event arrives.
 */
public class AnnouncementListFragment extends BaseSecondaryListFragment {

    @Inject
    CourseModel courseModel;
    @Inject
    JobExecuter jobExecuter;
    @Inject
    AnnouncementModel announcementModel;

    private long courseId;
    private List<Announcement> announcements;
    private boolean networkLoaded;
    private boolean over;

    public static AnnouncementListFragment newInstance(long courseId) {
        Bundle args = new Bundle();
        args.putLong("courseId", courseId);
        AnnouncementListFragment fragment = new AnnouncementListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public AnnouncementListFragment() {
        // Injection runs in the constructor, so the three @Inject fields are set before any
        // lifecycle callback or newInstance argument handling.
        UdemyApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.discussion_list_fragment;
    }

    @Override
    public void resetData() {
        readArguments();
    }

    public void readArguments() {
        courseId = getArguments().getLong("courseId");
    }

    @Override
    public void setupListView() {
        // announcements are read, not written: no new-discussion button
        fab.hide();
    }

    @Override
    public AdapterView.OnItemClickListener createItemClickListener() {
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AnnouncementsUpdatedEvent event) {
        // Update events for other courses are ignored, so several instances for different courses
        // can listen at once.
        if (event.getCourseId() == courseId) {
            // This is set before the reload so isNetworkLoaded() already reports true while the
            // list is redrawn.
            networkLoaded = true;
            // no further page means every announcement has been loaded
            if (StringUtils.isBlank(event.getNext()) || event.getNext().equalsIgnoreCase("null")) {
                over = true;
            }
            loadAnnouncements();
        }
    }

    @Override
    public void updateRefreshState() {
        loadAnnouncements();
    }

    public void loadAnnouncements() {
        new GetAnnouncementsTask(this).execute();
    }

    @Override
    public void loadPage(int page, int pageSize) {
        jobExecuter.execute(new GetAnnouncemetsJob(courseId, page, pageSize));
    }

    @Override
    public void onListUpdated() {

    }

    @Override
    public BaseAdapter createAdapter(List items) {
        // The items argument is ignored; the adapter is built on the announcements field, which
        // stays null until a GetAnnouncementsTask has run fetchAnnouncements.
        return new AnnouncementListAdapter(((BaseActivity) getActivity()), announcements);
    }

    @Override
    public String getEmptyMessage() {
        // getString needs the fragment attached to a context; when detached an empty message is
        // returned instead.
        if (!isAdded()) {
            return "";
        }
        return getString(R.string.no_announcements);
    }

    public void onRefresh() {
        currentPage = 0;
        listView.setCurrentPage(currentPage);
        over = false;
        loadPage(1, 8);
    }

    @Override
    public void saveExtraState(Bundle outState) {
        // These keys must match the ones read in restoreState.
        outState.putLong("courseId", courseId);
        outState.putBoolean("isNetworkLoaded", networkLoaded);
        outState.putBoolean("isOver", over);

    }

    @Override
    public void restoreExtraState(Bundle savedInstanceState) {
        if (savedInstanceState == null)
            return;
        networkLoaded = savedInstanceState.getBoolean("isNetworkLoaded", false);
        // A restored courseId replaces the value read from the arguments.
        courseId = savedInstanceState.getLong("courseId");
        over = savedInstanceState.getBoolean("isOver", false);
    }

    public boolean isNetworkLoaded() {
        return networkLoaded;
    }

    public boolean isOver() {
        return over;
    }

    @Override
    public boolean isLoading() {
        return networkLoaded;
    }

    @Override
    public boolean isPagingDisabled() {
        return over;
    }

    class GetAnnouncementsTask extends SafeAsyncTask {

        private GetAnnouncementsTask(LifecycleOwner lifecycleOwner) {
            super(lifecycleOwner);
        }

        @Override
        public Object onSafeRun() throws Throwable {
            return fetchAnnouncements();
        }

        protected List<Announcement> fetchAnnouncements() throws Throwable {
            // This runs in doInBackground and assigns the fragment field that createAdapter reads.
            announcements = announcementModel.getAnnouncements(courseId);
            return announcements;
        }

        protected void showAnnouncements(List<Announcement> result) {
            setItems(result);
        }

        @Override
        public void onSafeResult(Object result) {
            // The cast holds because doInBackground always returns the List from
            // fetchAnnouncements.
            showAnnouncements((List) result);
        }

        @Override
        public void onSafeThrowable(Throwable e) {

        }
    }
}
