package com.veltaren.android.viewmodel.coursetaking.more;

import com.veltaren.android.AppPreferences;
import com.veltaren.android.cast.CastManager;
import com.veltaren.android.coursetaking.CourseTakingContext;
import com.veltaren.android.dao.model.Curriculum;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.di.Injector;
import com.veltaren.android.helper.ExoplayerManager;
import com.veltaren.android.helper.L;
import com.veltaren.android.interfaces.CourseTakingConfiguration;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.job.PostArchiveJob;
import com.veltaren.android.job.PostFavoriteJob;
import com.veltaren.android.job.UnenrollCourseJob;
import com.veltaren.android.legacy.BR;
import com.veltaren.android.rx.RxSchedulers;
import com.veltaren.android.variables.Variables;
import com.veltaren.android.view.coursetaking.MoreContract;
import com.veltaren.android.viewmodel.IDataFetch;
import com.veltaren.android.viewmodel.coursetaking.datafetching.AboutInfoDataFetcher;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Backs the About row of the course-taking More screen. The course is loaded in the background,
 * and favorite, archive and unenroll actions go to the local model and queued jobs.
 */
public class AboutInfoItemViewModel extends BaseMoreInfoItemViewModel {
    @Inject
    ExoplayerManager exoplayerManager;
    @Inject
    CourseModel courseModel;
    @Inject
    JobExecuter jobExecuter;
    @Inject
    AppPreferences appPreferences;
    @Inject
    CourseTakingConfiguration courseTakingConfiguration;
    @Inject
    CastManager castManager;
    @Inject
    CourseTakingContext courseTakingContext;

    private MoreContract.View view;
    private Course course;
    private long courseId;
    private IDataFetch<AboutInfoItemViewModel> dataFetcher = new AboutInfoDataFetcher();
    private Disposable disposable = null;

    public AboutInfoItemViewModel(long courseId) {
        this.courseId = courseId;
        // Fields are injected here, in the constructor, so they are available before bindView or
        // any action method runs.
        Injector.getAppInjector().inject(this);
        setTitle("About");
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    /**
     * bindView must come before onCourseLoaded, which dereferences view.
     */
    public void bindView(final MoreContract.View view) {
        this.view = view;
        final AboutInfoItemViewModel model = this;
        // The data is loaded on the IO scheduler. onCourseLoaded is called back from the fetcher,
        // on whatever thread it uses.
        addDisposable(Completable.fromAction(() -> model.loadAboutData())
                .subscribeOn(RxSchedulers.getIoScheduler())
                .subscribe(() -> { }, throwable -> L.e(throwable)));
    }

    private void loadAboutData() throws Exception {
        dataFetcher.fetch(this, courseId);
    }

    public void onCourseLoaded(final Course course) {
        this.course = course;
        view.showCourse(course);
        notifyPropertyChanged(BR.course);
        notifyPropertyChanged(BR.favorited);
        notifyPropertyChanged(BR.archived);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dataFetcher.stop();
        // disposable holds only the latest favorite or archive update, so only that one is
        // disposed here.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    public void openOverview() {
        // Each open action pauses playback before the view navigates.
        exoplayerManager.pausePlayer(false, false);
        view.openAboutCourse();
    }

    public void openCurriculum() {
        exoplayerManager.pausePlayer(false, false);
        view.shareProgress();
    }

    public void openAnnouncements() {
        exoplayerManager.pausePlayer(false, false);
        view.openCourseNotes();
    }

    public void openDiscussions() {
        exoplayerManager.pausePlayer(false, false);
        view.showBookmarkSheet();
    }

    public void openNotes() {
        exoplayerManager.pausePlayer(false, false);
        view.openDiscussion();
    }

    public void openReviews() {
        exoplayerManager.pausePlayer(false, false);
        view.openCourseHome();
    }

    public void openInstructor() {
        exoplayerManager.pausePlayer(false, false);
        view.openAnnouncements();
    }

    public void toggleArchived() {
        if (course != null) {
            final boolean archived = !course.isArchived();
            final AboutInfoItemViewModel model = this;
            // The archive flag is changed locally for immediate UI feedback, and the server change
            // is queued separately as a job. This assignment overwrites any earlier disposable
            // without disposing it.
            disposable = courseModel.updateArchived(course.getId(), archived)
                    .subscribeOn(RxSchedulers.getIoScheduler())
                    .observeOn(RxSchedulers.getUiScheduler())
                    .doOnSuccess(unit -> model.onArchiveUpdated(unit))
                    .subscribe(unit -> { }, throwable -> L.e(throwable));
            jobExecuter.addJob(new PostArchiveJob(courseId, archived));
        }
    }

    private void onArchiveUpdated(Unit notification) throws Exception {
        notifyPropertyChanged(BR.archived);
    }

    public void toggleFavorite() {
        if (course != null) {
            boolean favorite = !course.isFavorite();
            final AboutInfoItemViewModel model = this;
            disposable = courseModel.updateFavorite(course.getId(), favorite)
                    .subscribeOn(RxSchedulers.getIoScheduler())
                    .observeOn(RxSchedulers.getUiScheduler())
                    .doOnSuccess(unit -> model.onFavoriteUpdated(unit))
                    .subscribe(unit -> { }, throwable -> L.e(throwable));
            jobExecuter.addJob(new PostFavoriteJob(courseId, favorite));
        }
    }

    private void onFavoriteUpdated(Unit notification) throws Exception {
        notifyPropertyChanged(BR.favorited);
    }

    public void onCourseInfoClicked() {
        if (course == null) {
            return;
        }
        view.confirmUnenroll();
    }

    /**
     * Does nothing until the course has loaded. Playback and casting are stopped before the
     * unenroll job is queued.
     */
    public void unenrollCourse() {
        if (course == null) {
            return;
        }
        exoplayerManager.releasePlayer();
        castManager.stopCasting();
        jobExecuter.addJob(new UnenrollCourseJob(courseId));
    }

    public boolean hasCourse() {
        return course != null;
    }

    public boolean isFavorited() {
        if (course == null) {
            return false;
        }
        return course.isFavorite();
    }

    public boolean isArchived() {
        if (course == null) {
            return false;
        }
        return course.isArchived();
    }

    public boolean isConfigurationEnabled() {
        return courseTakingConfiguration.isEnabled();
    }

    public boolean canShowDiscussions() {
        Curriculum curriculum = courseTakingContext.getCurriculum().getValue();
        // Discussions are hidden for course portions, when the course or feature flags disallow
        // them, and when preferences disable them. A missing course or curriculum counts as "no
        // discussions".
        boolean isCoursePortion = (curriculum != null ? curriculum.isCoursePortion() : false);
        boolean isDiscussionEnabled = (course != null ? course.isDiscussionEnabled(Variables.getInstance().getFeatureFlags()) : false);
        return appPreferences.areDiscussionsEnabled() && isDiscussionEnabled && !isCoursePortion;
    }

    public boolean shouldShowTutorial() {
        return appPreferences.shouldShowTutorial();
    }

    public Course getCourse() {
        return course;
    }

}
