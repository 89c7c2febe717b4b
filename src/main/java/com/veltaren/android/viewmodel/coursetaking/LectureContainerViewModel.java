package com.veltaren.android.viewmodel.coursetaking;

import android.os.Parcel;
import android.os.Parcelable;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.ViewModelProvider;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.veltaren.android.analytics.LectureAnalytics;
import com.veltaren.android.cast.CastManager;
import com.veltaren.android.coursetaking.CourseTakingContext;
import com.veltaren.android.coursetaking.CourseTakingDataManager;
import com.veltaren.android.dao.model.Curriculum;
import com.veltaren.android.dao.model.CurriculumChangeEvent;
import com.veltaren.android.dao.model.CurriculumItem;
import com.veltaren.android.dao.model.StructuralChangeEvent;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.data.model.lecture.LectureUniqueId;
import com.veltaren.android.di.Injector;
import com.veltaren.android.event.CourseUpdatedEvent;
import com.veltaren.android.video.event.ExoplayerEvent;
import com.veltaren.android.event.LectureCompletedEvent;
import com.veltaren.android.event.coursetaking.CurriculumItemClickEvent;
import com.veltaren.android.extensions.ModelExtensions;
import com.veltaren.android.helper.ExoplayerManager;
import com.veltaren.android.helper.L;
import com.veltaren.android.helper.ThreadHelper;
import com.veltaren.android.legacy.BR;
import com.veltaren.android.rx.RxSchedulers;
import com.veltaren.android.util.NetworkStatus;
import com.veltaren.android.view.coursetaking.lecture.LectureCallbacks;
import com.veltaren.android.view.coursetaking.lecture.LectureContract;
import com.veltaren.android.viewmodel.IDataFetch;
import com.veltaren.android.viewmodel.LegacyViewModel;
import com.veltaren.android.viewmodel.coursetaking.datafetching.LectureContainerDataFetcher;
import com.veltaren.android.viewmodel.event.OpenLectureInDirectionEvent;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Keeps track of which lecture is shown in a course's lecture list, moves between lectures, and
 * survives process death through Parcelable.
 */
public class LectureContainerViewModel extends LegacyViewModel implements Parcelable, CastManager.CastEventListener {

    @Inject CourseModel courseModel;
    @Inject LectureModel lectureModel;
    @Inject LectureAnalytics lectureAnalytics;
    @Inject CastManager castManager;
    @Inject ExoplayerManager exoplayerManager;
    @Inject CourseTakingContext courseTakingContext;
    @Inject CourseTakingDataManager courseTakingDataManager;

    /**
     * Holds only the non-chapter lectures, so indexes here can differ from curriculum item
     * positions.
     */
    private List<Lecture> lectures;
    private LectureContract.View view;
    /**
     * Starts at -1 so the first selectLecture never looks like a repeat of the current selection.
     */
    private int previousIndex = -1;
    private int currentIndex;
    private boolean restoring;
    private long courseId;
    private LectureUniqueId currentLectureId;
    private boolean autoAdvance;

    private IDataFetch<LectureContainerViewModel> dataFetcher;


    /**
     * Injection runs in the constructor, so the fields annotated with Inject are set before
     * anything below uses them.
     */
    public LectureContainerViewModel(long courseId, LectureUniqueId currentLectureId, boolean autoAdvance) {
        Injector.getAppInjector().inject(this);
        lectures = new ArrayList<>();
        this.courseId = courseId;
        this.currentLectureId = currentLectureId;
        this.autoAdvance = autoAdvance;
        this.dataFetcher = new LectureContainerDataFetcher();
    }

    @Override
    public void onStart() {
        super.onStart();
        final LiveData<Lecture> lectureLiveData = courseTakingContext.getLecture();
        Lecture lecture = lectureLiveData.getValue();
        // The lecture id at subscription time is captured so the first LiveData callback for the
        // same lecture counts as a refresh, not a new open.
        Long initialLectureId = lecture != null
                ? lecture.getId()
                : null;
        lectureLiveData.observe(getLiveDataOwner(), new Observer<Lecture>() {
            // -1 means nothing has been seen yet; the next lecture is then refreshed instead of
            // opened.
            private long lastLectureId = initialLectureId != null ? initialLectureId : -1L;

            @Override
            public void onChanged(Lecture lecture) {
                // A null lecture resets the tracker, so the next non-null lecture is treated as a
                // first load.
                if (lecture == null) {
                    lastLectureId = -1l;
                } else if (lastLectureId == lecture.getId() || lastLectureId == -1) {
                    refreshLecture(lecture.getUniqueId());
                    lastLectureId = lecture.getId();
                } else {
                    openLecture(lecture.getUniqueId());
                    lastLectureId = lecture.getId();
                }
            }
        });
        courseTakingContext.getCurriculum().observe(getLiveDataOwner(), new Observer<Curriculum>() {
            @Override
            public void onChanged(Curriculum curriculum) {
                // Curricula for other courses are ignored, since the LiveData is shared across the
                // context.
                if (curriculum != null && curriculum.getCourseId() == courseId) {
                    onCourseLoaded(curriculum.getCourse());
                }
            }
        });
        // Player events are handled on the main thread; errors are only logged, and the
        // subscription is disposed with the view model.
        addDisposable(exoplayerManager.getEventStream()
                .observeOn(RxSchedulers.mainThread())
                .subscribe((Consumer<ExoplayerEvent>) event -> dispatchExoplayerEvent(event),
                        (Consumer<Throwable>) e -> logError(e)));
    }

    private void dispatchExoplayerEvent(ExoplayerEvent event) throws Exception {
        onExoplayerEvent(event);
    }

    private static void logError(Throwable e) throws Exception {
        L.logException(e);
    }

    public void onCourseLoaded(Course course) {
        // Called before the null check, so the lecture list is replaced even when the method
        // returns early.
        List<Lecture> lectures = collectLectures(course);
        Curriculum curriculum = courseTakingContext.getCurriculum().getValue();
        if (curriculum == null) {
            return;
        }
        // Structural changes rebuild the lecture list in the background, then reselect the current
        // lecture on the main thread so indexes match the new list.
        this.addDisposable(curriculum.getEvents()
                .observeOn(RxSchedulers.background())
                .doOnNext((Consumer<CurriculumChangeEvent>) event -> refreshOnStructuralChange(course, event))
                .observeOn(RxSchedulers.mainThread())
                .subscribe(event -> reloadOnStructuralChange(event)));
        if (lectures.isEmpty()) {
            return;
        }
        // An invalid id falls back to the first non-chapter lecture.
        if (currentLectureId.isNotValid()) {
            currentLectureId = lectures.get(0).getUniqueId();
        }

        // The view must already be attached; a null view here would throw.
        view.showCourse(course);
        view.showLectures(course, lectures);
        selectLecture(currentLectureId);
    }

    private void refreshOnStructuralChange(Course course, CurriculumChangeEvent event) throws Exception {
        if (event instanceof StructuralChangeEvent) {
            collectLectures(course);
        }
    }

    private void reloadOnStructuralChange(CurriculumChangeEvent event) throws Exception {
        if (event instanceof StructuralChangeEvent) {
            selectLecture(currentLectureId);
        }
    }

    public boolean isRestoring() {
        return restoring;
    }

    public void setRestoring(boolean restoring) {
        this.restoring = restoring;
        notifyPropertyChanged(BR.restoring);
    }

    /**
     * Chapters are left out so that list positions line up with the lecture rows shown. The result
     * also replaces the lectures field.
     */
    private List<Lecture> collectLectures(Course course) {
        List<Lecture> lectures = new ArrayList<>();
        Curriculum curriculum = courseTakingContext.getCurriculum().getValue();
        if (curriculum != null) {
            for (Lecture lecture : curriculum.getLectures()) {
                if (!lecture.isChapter()) {
                    lectures.add(lecture);
                }
            }
        }
        this.lectures = lectures;
        return lectures;
    }

    /**
     * A playback error marks the current row only when auto advance is off.
     */
    private void onExoplayerEvent(ExoplayerEvent event) {
        if (event instanceof ExoplayerEvent.ExoplayerLectureChangeEvent) {
            currentLectureId = ((ExoplayerEvent.ExoplayerLectureChangeEvent) event).getLecture().getUniqueId();
        } else if (event instanceof ExoplayerEvent.ExoplayerPlaybackErrorEvent && !autoAdvance) {
            view.showLectureState(currentIndex, false);
        }
    }

    public void setView(LectureContract.View view) {
        this.view = view;
    }

    /**
     * Does nothing once dataFetcher is null. Otherwise it flags restoring until selectLecture
     * finds the same index again.
     */
    public void attachView(LectureContract.View view) {
        if (dataFetcher == null) {
            return;
        }

        this.view = view;
        setRestoring(true);
        dataFetcher.fetchData(this, courseId);
    }

    /**
     * Returns false when the course is null, has progress, or was last opened somewhere other than
     * the first lecture. The lecture list must not be empty when a last-accessed id is set.
     */
    public boolean isCourseUnstarted(Course course, List<Lecture> lectures) {
        if (course == null) return false;
        if (course.getProgress() > 0) return false;

        Long lastAccessedLectureId = course.getLastAccessedLectureId();
        if (lastAccessedLectureId != null
                && lastAccessedLectureId.longValue() != lectures.get(0).getId()) {
            return false;
        }

        for (Lecture lecture : lectures) {
            // Non-video lectures count as started by their flag, video lectures by a saved
            // position or completion.
            if ((lecture.isComplete() || lecture.getStartPositionMillis() > 0) || ((!ModelExtensions.isVideo(lecture) && lecture.isStarted()))) {
                return false;
            }
        }

        return true;
    }

    public boolean isCurriculumCompleted() {
        Curriculum curriculum = this.courseTakingContext.getCurriculum().getValue();
        return view.isFinished() && curriculum != null && curriculum.isCompleted();
    }

    /**
     * The previous item depends on connectivity, so lectures that cannot be reached offline can be
     * skipped. currentIndex is set to the curriculum position, which can differ from the index in
     * the filtered list.
     */
    private void moveToPreviousLecture() {
        if (isCurriculumCompleted()) {
            view.refreshMenu();
            return;
        }

        Curriculum curriculum = this.courseTakingContext.getCurriculum().getValue();
        if (curriculum != null) {
            CurriculumItem previousItem = curriculum.findPreviousItem(currentLectureId.getLectureId(), NetworkStatus.isConnected());
            if (previousItem != null) {
                currentIndex = previousItem.getPosition();
                courseTakingDataManager.openLecture(previousItem.getLecture().getId());
            }
        }
    }

    private void moveToNextLecture() {
        if (isCurriculumCompleted()) {
            view.refreshMenu();
            return;
        }

        Curriculum curriculum = this.courseTakingContext.getCurriculum().getValue();
        if (curriculum != null) {
            CurriculumItem nextItem = curriculum.findNextItem(currentLectureId.getLectureId(), NetworkStatus.isConnected());
            if (nextItem != null) {
                currentIndex = nextItem.getPosition();
                courseTakingDataManager.openLecture(nextItem.getLecture().getId());
            }
        }
    }

    /**
     * The index stays unchanged if the id is not in the list. Selecting the same index twice only
     * ends restoring and does not redraw the row.
     */
    private void selectLecture(LectureUniqueId lectureUniqueId) {
        if (lectureUniqueId.isNotValid()) {
            return;
        }

        currentLectureId = lectureUniqueId;
        int i = 0;

        for (Lecture lecture : lectures) {
            if (lecture.getUniqueId().equals(lectureUniqueId)) {
                if (previousIndex == i && currentIndex == i) {
                    setRestoring(false);
                } else {
                    currentIndex = i;
                    previousIndex = i;
                    view.showLectureState(i, false);
                }
                break;
            }
            ++i;
        }
    }

    public String getCurrentLectureTitle() {
        // Returns an empty string for non-video lectures or an index out of range.
        if (lectures != null && currentIndex < lectures.size()) {
            Lecture lecture = lectures.get(currentIndex);
            if (lecture != null && ModelExtensions.isVideo(lecture)) {
                return lecture.getTitle();
            }
        }
        return "";
    }

    public Lecture getCurrentLecture() {
        if (lectures != null && currentIndex < lectures.size()) {
            return lectures.get(currentIndex);
        } else {
            return null;
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * The course as the data fetcher loaded it.
     */
    public void setCourse(Course course) {
        onCourseLoaded(course);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CourseUpdatedEvent event) {
        long courseId = event.getCourseId();
        if (courseId != this.courseId) {
            return;
        }

        // When an event is broadcast and contains the course associated with the view, update the UI
        dataFetcher.fetchData(this, this.courseId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CurriculumItemClickEvent event) {
        openLecture(event.getLectureUniqueId());
    }

    private void openLecture(LectureUniqueId lectureUniqueId) {
        loadLecture(lectureUniqueId, false);
    }

    private void refreshLecture(LectureUniqueId lectureUniqueId) {
        loadLecture(lectureUniqueId, true);
    }

    /**
     * The last-accessed lecture is saved off the main thread. A user-driven open clears the list
     * while the view is still loading, but a refresh does not.
     */
    private void loadLecture(final LectureUniqueId lectureUniqueId, boolean isRefresh) {
        ThreadHelper.runInBackground(() -> persistLastAccessedLecture(lectureUniqueId));
        if (!isRefresh && view.isLoading()) {
            view.clearLectures();
        }
        selectLecture(lectureUniqueId);
    }

    private void persistLastAccessedLecture(LectureUniqueId lectureUniqueId) {
        courseModel.setLastAccessedLecture(courseId, lectureUniqueId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LectureCompletedEvent event) {
        // On the last lecture there is nothing to advance to, so only the menu may refresh.
        if (currentIndex >= lectures.size() - 1) {
            if (isCurriculumCompleted()) {
                view.refreshMenu();
            }
            return;
        }

        // Completion of a lecture other than the shown one is ignored.
        if (lectures.get(currentIndex).getId() != event.getLecture().getId()) return;

        moveToNextLecture();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OpenLectureInDirectionEvent event) {
        if (event.getCourseId() != courseId) {
            return;
        }

        // 1 moves forward, anything else moves back
        if (event.getDirection() == 1) {
            moveToNextLecture();
        } else {
            moveToPreviousLecture();
        }
    }

    ///////////
    // Parcelable implementation
    ///////////
    private LectureContainerViewModel(Parcel in) {
        // The read order must match writeToParcel: course id, lecture id, auto-advance flag, then
        // restoring and index.
        this(in.readLong(),
                (LectureUniqueId) in.readParcelable(LectureContainerViewModel.class.getClassLoader()),
                in.readByte() != 0
        );
        this.restoring = in.readByte() != 0;
        currentIndex = in.readInt();
    }

    /**
     * Changing this order breaks reading back state that was saved earlier.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(courseId);
        dest.writeParcelable(currentLectureId, flags);
        dest.writeByte((byte) (autoAdvance ? 1 : 0));
        dest.writeByte((byte) (restoring ? 1 : 0));
        dest.writeInt(currentIndex);
    }

    public static final Creator<LectureContainerViewModel> CREATOR = new Creator<LectureContainerViewModel>() {
        @Override
        public LectureContainerViewModel createFromParcel(Parcel in) {
            return new LectureContainerViewModel(in);
        }

        @Override
        public LectureContainerViewModel[] newArray(int size) {
            return new LectureContainerViewModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public void setAutoAdvance(boolean autoAdvance) {
        this.autoAdvance = autoAdvance;
    }

    public boolean isAutoAdvance() {
        return autoAdvance;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the cast listener and cancels any fetch still running, so callbacks stop after
        // the view model is destroyed.
        castManager.removeListener(this);
        dataFetcher.cancel();
    }

    @Override
    public void onCastConnecting() {
    }

    @Override
    public void onCastDisconnected() {
    }

    /**
     * Cast selection only updates ids and does not reselect or redraw the lecture.
     */
    @Override
    public void onCastLectureSelected(LectureCompositeId lectureCompositeId) {
        currentLectureId = new LectureUniqueId(lectureCompositeId.getLectureId());
        courseId = lectureCompositeId.getCourseId();
    }

    @Override
    public void onCastLectureChanged(LectureCompositeId lectureCompositeId) {
        currentLectureId = new LectureUniqueId(lectureCompositeId.getLectureId());
        courseId = lectureCompositeId.getCourseId();
    }

    @Override
    public void onCastSessionEnded(LectureCompositeId lectureCompositeId) {
    }

    ///////////
    // the members the lecture container fragment (LectureContainerFragment) calls
    ///////////
    private LectureCallbacks callbacks;
    private boolean active;
    private long position;

    /**
     * The lecture shown: the one at the current index, else the course-taking context's lecture.
     */
    public Lecture currentLecture() {
        Lecture lecture = getCurrentLecture();
        return lecture != null ? lecture : courseTakingContext.getLecture().getValue();
    }

    public List<Lecture> getLectures() {
        return lectures;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Going inactive (the container swaps its lecture page) keeps the player's position, where
     * the player is put back when the container becomes active again.
     */
    public void setActive(boolean active) {
        if (this.active && !active && exoplayerManager.isPlayerActive()) {
            position = exoplayerManager.getPositionMillis();
        }
        this.active = active;
    }

    /**
     * Previews are the course landing page's: this course-taking view model is never one.
     */
    public boolean isPreview() {
        return false;
    }

    public LectureCallbacks getView() {
        return callbacks;
    }

    /**
     * The container as this view model's view; a container that is also a lecture list view
     * (LectureContract.View) gets the list's calls too.
     */
    public void setView(LectureCallbacks callbacks) {
        this.callbacks = callbacks;
        if (callbacks instanceof LectureContract.View) {
            this.view = (LectureContract.View) callbacks;
        }
    }

    /**
     * Follows the container's lifecycle (the lecture and curriculum are observed from its start);
     * with a lecture list view the course is fetched as in attachView. The factory is the
     * container's: this view model makes no other view models.
     */
    public void setup(LifecycleOwner owner, ViewModelProvider.Factory viewModelFactory) {
        attachView(owner, null);
        if (view != null) {
            attachView(view);
        }
    }

    /**
     * The app's player while it plays this container's lecture, else null.
     */
    public Player getPlayer() {
        Lecture lecture = currentLecture();
        Lecture playing = exoplayerManager.getCurrentLecture();
        if (lecture == null || playing == null || !exoplayerManager.isPlayerActive()
                || !lecture.getUniqueId().equals(playing.getUniqueId())) {
            return null;
        }
        return new Player(exoplayerManager);
    }

    public long getPosition() {
        return position;
    }

    /**
     * The container's hold on the app's player.
     */
    public static final class Player {
        private final ExoplayerManager exoplayerManager;

        Player(ExoplayerManager exoplayerManager) {
            this.exoplayerManager = exoplayerManager;
        }

        /**
         * Puts the player back at the position the view model kept (none kept: where it is).
         */
        public void attach(LectureContainerViewModel viewModel, long position) {
            if (position > 0) {
                exoplayerManager.seekTo(position);
            }
            viewModel.position = exoplayerManager.getPositionMillis();
        }
    }
}
