package com.veltaren.android.viewmodel.coursetaking;

import android.os.Parcel;
import android.os.Parcelable;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.ICourseAnalytics;
import com.veltaren.android.analytics.ILectureAnalytics;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.di.Injector;
import com.veltaren.android.event.CourseProgressUpdatedEvent;
import com.veltaren.android.event.CourseUpdatedEvent;
import com.veltaren.android.event.DisplayCourseDownloadBottomSheetEvent;
import com.veltaren.android.event.LectureSelectedEvent;
import com.veltaren.android.event.coursetaking.ExpandCourseInfoEvent;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.service.IDownloadManager;
import com.veltaren.android.view.coursetaking.curriculum.CurriculumChapterItem;
import com.veltaren.android.view.coursetaking.curriculum.CurriculumContract;
import com.veltaren.android.view.coursetaking.curriculum.CurriculumLectureItem;
import com.veltaren.android.view.coursetaking.curriculum.CurriculumQuizItem;
import com.veltaren.android.viewmodel.IDataFetch;
import com.veltaren.android.viewmodel.IDataReceiver;
import com.veltaren.android.viewmodel.LegacyViewModel;
import com.veltaren.android.viewmodel.coursetaking.datafetching.CurriculumDataFetcher;
import com.veltaren.android.viewmodel.event.DownloadMessagingEvent;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Curriculum list state for one course. Only the course and lecture ids, the last scroll position
 * and the flag survive parceling; the course, items and lecture view models are rebuilt after the
 * view attaches.
 */
public class CurriculumViewModel extends LegacyViewModel implements Parcelable,
        IDataReceiver<Course>, FlexibleAdapter.OnItemClickListener, FlexibleAdapter.OnItemLongClickListener {

    /**
     * Parcelable factory; the parcel must be read back in the same order writeToParcel writes it.
     */
    public static final Creator<CurriculumViewModel> CREATOR = new Creator<CurriculumViewModel>() {
        @Override
        public CurriculumViewModel createFromParcel(Parcel in) {
            return new CurriculumViewModel(in);
        }

        @Override
        public CurriculumViewModel[] newArray(int size) {
            return new CurriculumViewModel[size];
        }
    };

    @Inject CourseModel courseModel;
    @Inject LectureModel lectureModel;
    @Inject ILectureAnalytics lectureAnalytics;
    @Inject ICourseAnalytics courseAnalytics;
    @Inject IDownloadManager downloadManager;
    @Inject JobExecuter jobExecuter;

    private CurriculumContract.View view;

    /**
     * Null until the first fetch delivers, so loadCurriculum and the event handlers that use it
     * must not run before then.
     */
    private Course course;
    private List<Lecture> curriculum;
    private List<AbstractFlexibleItem> items;
    /**
     * Holds only downloadable lectures; the bulk download methods and the has* checks look at
     * nothing else.
     */
    private List<CurriculumLectureViewModel> lectureViewModels = new ArrayList<>();
    IDataFetch<CurriculumViewModel> dataFetcher = new CurriculumDataFetcher();

    private long courseId;
    private long lectureId;
    private int lastPosition;
    private boolean flag;

    /**
     * Injection runs first so the injected fields are set before anything else uses them.
     */
    public CurriculumViewModel(long courseId, long lectureId) {
        Injector.getAppInjector().inject(this);
        this.courseId = courseId;
        this.lectureId = lectureId;
    }

    @Override
    public void onCourseReceived(Course course) {
        this.course = course;
        // True so the list scrolls to the selected lecture after each fresh load.
        loadCurriculum(true);
    }

    /**
     * Rebuilds the adapter items from course.getCurriculum(). An empty curriculum leaves items
     * empty and returns before view.setItems, so the view keeps whatever it had.
     */
    private void loadCurriculum(boolean syncPositions) {
        items = new ArrayList<>();
        curriculum = course.getCurriculum();
        if (curriculum.isEmpty()) {
            return;
        }

        // Replaced rather than cleared, so a reload never doubles the download entries.
        lectureViewModels = new ArrayList<>();
        CurriculumChapterItem curriculumChapterItem = null;
        // Stays 0 when lectureId matches nothing, which scrolls to the top.
        int currentChapterPosition = 0;
        for (int i = 0; i < curriculum.size(); ++i) {
            Lecture l = curriculum.get(i);
            if (l.isTypeChapter()) {
                // Later quiz and lecture rows attach to this chapter; rows before any chapter get
                // null.
                curriculumChapterItem = new CurriculumChapterItem(l, getLifecycle());
                items.add(curriculumChapterItem);

            } else if (l.isTypeQuiz() || l.isTypeAssignment()) {
                CurriculumQuizItem curriculumQuizItem = new CurriculumQuizItem(l, curriculumChapterItem,
                        getLifecycle());
                currentChapterPosition = selectLectureIfMatch(currentChapterPosition, i, l, curriculumQuizItem.getViewModel());
                items.add(curriculumQuizItem);

            } else if (l.isLectureViewable()) {
                CurriculumLectureItem curriculumLectureItem = new CurriculumLectureItem(l,
                        curriculumChapterItem,
                        getLifecycle());
                currentChapterPosition = selectLectureIfMatch(currentChapterPosition, i, l, curriculumLectureItem.getViewModel());
                items.add(curriculumLectureItem);

                //If this lecture is not downloadable make sure not to consider it in download management code.
                CurriculumLectureViewModel lectureViewModel = curriculumLectureItem.getViewModel();
                // Non-downloadable lectures stay out of both the chapter's list and
                // lectureViewModels, so the bulk actions skip them.
                if (lectureViewModel.isDownloadable()) {
                    if (curriculumChapterItem != null) {
                        curriculumChapterItem.getViewModel().getLectureViewModels().add(lectureViewModel);
                    }
                    lectureViewModels.add(lectureViewModel);
                }
            }
        }

        view.setItems(items);
        if (syncPositions) {
            updateScrollPosition(currentChapterPosition);
        }
    }

    /**
     * Marks the view model selected when l is the current lecture and returns its index i;
     * otherwise returns pos unchanged. If two entries shared the id, the later one would win.
     */
    private int selectLectureIfMatch(int pos, int i, Lecture l, CurriculumLectureViewModel viewModel) {
        if (l.getId().equals(lectureId)) {
            viewModel.setSelected(true);
            pos = i;
        }
        return pos;
    }

    /**
     * Scrolls one row past the target in the direction of travel. For example, with lastPosition
     * 3, moving to 7 scrolls to 8 and moving to 2 scrolls to 1.
     */
    public void updateScrollPosition(int chapterPosition) {
        int lastVisiblePosition = view.getLastVisiblePosition();
        // -1 means the view has no laid out position yet
        if (lastVisiblePosition == -1) {
            view.refreshPosition(chapterPosition);
            return;
        }

        int pos = chapterPosition + computeScrollDirection(chapterPosition);
        // When the target is at or past the last visible row the course info panel collapses;
        // reaching row 0 expands it.
        if (pos >= lastVisiblePosition && lastVisiblePosition > 0) {
            eventBus.post(new ExpandCourseInfoEvent(false));
        } else if (pos == 0) {
            eventBus.post(new ExpandCourseInfoEvent(true));
        }
        view.scrollToPosition(pos);
    }

    /**
     * Returns -1 when moving up and 1 otherwise (including an unchanged position), and records the
     * new position for the next call.
     */
    private int computeScrollDirection(int chapterPosition) {
        int dir = (lastPosition > chapterPosition) ? -1 : 1;
        lastPosition = chapterPosition;
        return dir;
    }

    public void attachView(CurriculumContract.View view) {
        this.view = view;
        // The fetch result calls view.setItems, so the view has to be stored before fetching.
        dataFetcher.fetch(this, courseId);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Drops the view reference; the event handlers below use view without a null check.
        this.view = null;
    }

    public long getLectureId() {
        return lectureId;
    }

    /**
     * True when some downloadable lecture is neither offline nor downloading.
     */
    public boolean hasUnavailableLectures() {
        for (CurriculumLectureViewModel model : lectureViewModels) {
            if (!model.isAvailableOffline() && !model.isDownloading()) {
                return true;
            }
        }
        return false;
    }

    public boolean hasDownloadingLectures() {
        for (CurriculumLectureViewModel model : lectureViewModels) {
            if (model.isDownloading()) {
                return true;
            }
        }
        return false;
    }

    public boolean hasDownloadedLectures() {
        for (CurriculumLectureViewModel model : lectureViewModels) {
            if (model.isAvailableOffline()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts only lectures where updateDownload(true) returns true, and posts a message only when
     * that count is above zero. The analytics call runs either way.
     */
    public void downloadAllLectures() {
        int downloadsStarted = 0;
        for (CurriculumLectureViewModel model : lectureViewModels) {
            if (model.updateDownload(true)) {
                ++downloadsStarted;
            }
        }
        if (downloadsStarted > 0) {
            eventBus.post(new DownloadMessagingEvent(courseId,
                    3,
                    downloadsStarted));
        }
        lectureAnalytics.trackLectureComplete();
    }

    /**
     * Unlike queueDownloads, this only touches lectures that are currently downloading.
     */
    public void cancelDownloads() {
        int downloadsCanceled = 0;
        for (CurriculumLectureViewModel model : lectureViewModels) {
            if (model.isDownloading()) {
                if (model.updateDownload(false)) {
                    ++downloadsCanceled;
                }
            }
        }
        if (downloadsCanceled > 0) {
            eventBus.post(new DownloadMessagingEvent(courseId,
                    1,
                    downloadsCanceled));
        }
        lectureAnalytics.trackLecturePause();
    }

    /**
     * Calls updateDownload(false) on every downloadable lecture, not just the ones downloading,
     * and reports the count with message type 2.
     */
    public void queueDownloads() {
        int downloadsCanceled = 0;
        for (CurriculumLectureViewModel model : lectureViewModels) {
            if (model.updateDownload(false)) {
                ++downloadsCanceled;
            }
        }
        if (downloadsCanceled > 0) {
            eventBus.post(new DownloadMessagingEvent(courseId,
                    2,
                    downloadsCanceled));
        }
        lectureAnalytics.trackLectureResume();
    }

    @Override
    public boolean onItemClick(int index) {
        view.scrollToPosition(index);
        return false;
    }

    @Override
    public void onItemLongClick(int index) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CourseUpdatedEvent event) {
        if (event.getCourseId() != courseId) {
            return;
        }

        // A lecture id of 0 means the event names no lecture, so the current selection is kept.
        if (event.getLectureId() != 0) {
            lectureId = event.getLectureId();
        }
        // Reloads from courseModel and syncs the scroll position again.
        onCourseReceived(courseModel.load(courseId));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CourseProgressUpdatedEvent event) {
        // Reloads only while items are shown; an empty list would reload from the same empty curriculum.
        if (event.getCourseId() != courseId || items.isEmpty()) {
            return;
        }
        loadCurriculum(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LectureSelectedEvent event) {
        long lectureId = event.getLectureId();

        // Returns early while the curriculum is null or empty, which is the case before the first
        // load.
        if (CollectionUtils.isEmpty(curriculum)) {
            return;
        }

        for (int i = 0; i < curriculum.size(); ++i) {
            Lecture lecture = curriculum.get(i);
            // Ids not in this curriculum are ignored, so the selection and last accessed lecture
            // stay as they were.
            if (lecture.getId().equals(lectureId)) {
                this.lectureId = lectureId;
                courseModel.updateLastAccessedLectureId(courseId, lectureId);
                updateScrollPosition(i);
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DisplayCourseDownloadBottomSheetEvent event) {
        view.showDownloadMenu();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(courseId);
        dest.writeLong(lectureId);
        dest.writeInt(lastPosition);
        // The boolean is stored as one byte, 1 or 0, and read back as nonzero.
        dest.writeByte((byte) (flag ? 1 : 0));
    }

    private CurriculumViewModel(Parcel source) {
        UdemyApplication.getInstance().getAppComponent().inject(this);
        courseId = source.readLong();
        lectureId = source.readLong();
        lastPosition = source.readInt();
        flag = source.readByte() != 0;
    }
}
