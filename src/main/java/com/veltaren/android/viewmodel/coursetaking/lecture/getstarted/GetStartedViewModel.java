package com.veltaren.android.viewmodel.coursetaking.lecture.getstarted;

import com.veltaren.android.cast.CastManager;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.di.Injector;
import com.veltaren.android.event.GetStartedClickedEvent;
import com.veltaren.android.event.LectureUpdatedEvent;
import com.veltaren.android.extensions.ModelExtensions;
import com.veltaren.android.helper.ExoplayerManager;
import com.veltaren.android.legacy.BR;
import com.veltaren.android.view.coursetaking.lecture.getstarted.GetStartedContract;
import com.veltaren.android.viewmodel.BaseLectureViewModel;
import com.veltaren.android.viewmodel.IDataFetch;
import com.veltaren.android.viewmodel.coursetaking.datafetching.LectureDataFetcher;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the "get started" screen for one lecture, loading it lazily once a view is attached and
 * refreshing it on matching lecture updates.
 */
public class GetStartedViewModel extends BaseLectureViewModel {

    @Inject
    LectureModel     lectureModel;
    @Inject
    CourseModel courseModel;
    @Inject
    ExoplayerManager exoplayerManager;
    @Inject
    CastManager      castManager;

    private String                     title;
    private int                        index;
    private Lecture                    lecture;
    private GetStartedContract.View    view;
    private LectureCompositeId         lectureCompositeId;
    private IDataFetch<BaseLectureViewModel> dataFetcher;

    public GetStartedViewModel(LectureCompositeId lectureCompositeId) {
        // Injection runs first because the fields used below are only set by it.
        Injector.getAppInjector().inject(this);
        this.lectureCompositeId = lectureCompositeId;
        dataFetcher = new LectureDataFetcher(lectureCompositeId.getCourseId());
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public int getIndex() {
        return index;
    }

    public void loadLecture(Lecture newLecture) {
        // Without a view there is nothing to show, and the lecture stays unset so attachView
        // fetches it later.
        if (view == null) {
            return;
        }

        this.lecture=newLecture;

        setTitle(lecture.getTitle());

        // An object index of zero or below is shown as 1, so the label never reads 0 or a negative
        // number.
        if(lecture.getObjectIndex()>0){
            setIndex(lecture.getObjectIndex());
        }else{
            setIndex(1);
        }

        Course course = courseModel.getCourse(lecture.getCourseId());
        view.showCourse(course);
    }

    public void setIndex(int index) {
        this.index = index;
        notifyPropertyChanged(BR.index);
    }

    public void onGetStartedClicked() {
        if (lecture != null) {
            // Quizzes and non-playable lectures skip playback but still post the click event.
            if (!lecture.isQuiz() && !ModelExtensions.isNonPlayable(lecture)) {

                // Play on the cast device when one is connected, otherwise locally
                if (castManager.isConnected()) {
                    castManager.castLecture(lecture);
                } else {
                    exoplayerManager.playLectureNow(lecture);
                }
            }

            // The event is posted only when a lecture is loaded; clicks before loading do nothing.
            eventBus.post(new GetStartedClickedEvent());
        }
    }

    public void attachView(GetStartedContract.View view) {
        this.view = view;
        if (lecture == null) {
            // The first attach fetches the lecture by ID; later attaches reuse the one already
            // loaded.
            dataFetcher.fetch(this,getLectureId2());
        } else {
            loadLecture(lecture);
        }
    }

    @Override
    public LectureCompositeId getLectureCompositeId() {
        return lectureCompositeId;
    }

    @Override
    public long getLectureId2() {
        return lectureCompositeId.getLectureId();
    }

    @Override
    public long getCourseId() {
        // Returns 0 until a lecture has loaded.
        return lecture==null ? 0 : lecture.getCourseId();
    }

    @Override
    public Lecture getLecture() {
        return lecture;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LectureUpdatedEvent event) {
        // Updates for other lectures are ignored. The ID is read only from a non-null lecture; a
        // null lecture is skipped by the check below.
        if(event.getLecture()!=null && getLectureId2()!=event.getLecture().getId()){
            return;
        }
        Lecture lecture=event.getLecture();

        if(lecture!=null){
            loadLecture(lecture);
        }
    }

    // the lecture container (LectureContainerFragment) implements this listener
    /**
     * The screen hosting a get-started page; the page's view model calls nothing on it yet.
     */
    public interface Listener {
    }
}
