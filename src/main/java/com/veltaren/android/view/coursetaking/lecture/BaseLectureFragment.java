package com.veltaren.android.view.coursetaking.lecture;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.ActionMenuView;
import androidx.core.content.ContextCompat;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

import com.veltaren.android.DeleteDownloadListener;
import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseViewModelFragment;
import com.veltaren.android.commonui.core.ui.AbstractViewModel;
import com.veltaren.android.view.BottomSheetMenu;
import com.veltaren.android.view.BottomSheetMenuKt;
import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.activity.coursetaking.AboutLectureActivity;
import com.veltaren.android.activity.coursetaking.BookmarksActivity;
import com.veltaren.android.activity.coursetaking.LectureExtrasActivity;
import com.veltaren.android.viewmodel.event.OpenLectureInDirectionEvent;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.data.model.lecture.LectureUniqueId;
import com.veltaren.android.event.AssetDownloadEvent;
import com.veltaren.android.instructor.onboarding.LectureCompleteListener;
import com.veltaren.android.interfaces.CourseTakingConfiguration;
import com.veltaren.android.interfaces.LectureToolbarProvider;
import com.veltaren.android.util.AlertUtils;
import com.veltaren.android.util.coursetaking.LectureToolbarDelegate;
import com.veltaren.android.view.coursetaking.BaseLectureContract;
import com.veltaren.android.view.coursetaking.LectureMenuDismissListener;
import com.veltaren.android.viewmodel.BaseLectureViewModel;
import com.veltaren.android.worker.MarkLectureCompleteWorker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base for lecture pages. It owns the lecture view model, the toolbar delegate, the options bottom
 * sheet and the subscription to completed lectures.
 */
@Deprecated
public abstract class BaseLectureFragment extends BaseViewModelFragment implements BaseLectureContract.View {
    public static final int defaultIndex = 0;
    public BaseLectureViewModel lectureViewModel;
    public LectureToolbarDelegate toolbarDelegate;
    public BottomSheetMenu bottomSheetMenu;
    public Disposable markCompleteDisposable;
    public CourseTakingConfiguration linkBuilder;

    /**
     * Subclasses return false to drop the download action. Error-state screens do this.
     */
    public boolean isDownloadMenuEnabled() {
        return true;
    }

    public void onDownloadFinished() {
    }

    public boolean isMoreMenuEnabled() {
        return true;
    }

    public void onFragmentHidden() {
    }

    public void onFragmentVisible() {
    }

    public void onLectureDataRefreshed() {
    }

    public void onUserVisibilityChanged(boolean visible) {
    }

    @Override
    public void showCancelDownloadMessage() {
        // Quantity 1 picks the singular plural form and also fills the single format argument.
        AlertUtils.showMessage(getActivity(), getView(), getResources().getQuantityString(R.plurals.cancel_download_arg, 1, Integer.valueOf(1)));
    }

    @Override
    public void showDeleteDownloadDialog() {
        AlertUtils.showDeleteConfirmation(getActivity(), R.string.curriculum_delete_download, new DeleteDownloadListener(this));
    }

    /**
     * This quietly does nothing when the fragment is detached. If no lecture is loaded yet, it
     * shows a toast instead.
     */
    @Override
    public void openLectureDescription() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (this.lectureViewModel.getLecture() != null) {
            LectureUniqueId uniqueId = new LectureUniqueId(this.lectureViewModel.getLecture().getId());
            startActivity(AboutLectureActivity.withLectureDescription(new Intent(activity, AboutLectureActivity.class),
                    this.lectureViewModel.getLecture().getDescription()).putExtra("lectureUniqueId", uniqueId));
            return;
        }
        Toast.makeText(activity, R.string.lecture_description_unable_to_display, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void shareLecture() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // This returns early when detached, because sharing needs an activity context.
        this.linkBuilder.shareLecture(activity, this.lectureViewModel.getCourseId(), this.lectureViewModel.getLectureId());
    }

    @Override
    public void openCourseResources() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        LectureCompositeId compositeId = this.lectureViewModel.getCompositeId();
        startActivity(LectureExtrasActivity.putLectureCompositeIdExtra(new Intent(activity, LectureExtrasActivity.class), compositeId));
    }

    /**
     * The hosting activity must implement LectureToolbarProvider, or the cast throws.
     */
    public void onViewReady(View view, Bundle bundle) {
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        this.toolbarDelegate = ((LectureToolbarProvider) getActivity()).lectureToolbar();
        ViewGroup viewGroup = this.toolbarDelegate.toolbarLayout;
        // Make the toolbar's action menu views transparent
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof ActionMenuView) {
                childAt.setBackgroundColor(ContextCompat.getColor(viewGroup.getContext(), R.color.transparent));
            }
        }
    }

    /**
     * Moves to the next lecture of the course: the course-taking screen hears the event.
     */
    @Override
    public void showNextLecture() {
        this.lectureViewModel.eventBus.post(new OpenLectureInDirectionEvent(this.lectureViewModel.getCourseId(), 1));
    }

    @Override
    public void showPreviousLecture() {
        this.lectureViewModel.eventBus.post(new OpenLectureInDirectionEvent(this.lectureViewModel.getCourseId(), -1));
    }

    /**
     * The course's lecture list is its home screen (the course dashboard).
     */
    @Override
    public void showLectureList() {
        openCourseHome();
    }

    @Override
    public void openCourseHome() {
        FragmentActivity activity = getActivity();
        Lecture lecture = this.lectureViewModel.getLecture();
        if (activity == null || lecture == null || lecture.getCourse() == null) {
            return;
        }
        BaseActivity.openCourse(activity, lecture.getCourse());
    }

    @Override
    public void showCompletion() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Toast.makeText(activity, R.string.course_completed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showBookmarkSheet() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        startActivity(BookmarksActivity.putCourseAndLectureExtras(new Intent(activity, BookmarksActivity.class),
                this.lectureViewModel.getCourseId(), this.lectureViewModel.getLectureId()));
    }

    /**
     * The page's views are bound (BaseViewModelFragment) before the toolbar is set up.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        onViewReady(view, bundle);
        onLectureViewCreated(view, bundle);
    }

    /** Called once the page's view is bound and its toolbar set up (the media pages start their controls here). */
    public void onLectureViewCreated(View view, Bundle bundle) {
    }

    /** Opens the notes of the lecture shown. */
    @Override
    public void openNotes() {
        FragmentActivity activity = getActivity();
        if (activity == null || this.lectureViewModel == null) {
            return;
        }
        com.veltaren.android.activity.coursetaking.NotesActivity.start(activity,
                this.lectureViewModel.getCourseId(), this.lectureViewModel.getLectureId());
    }

    /**
     * This must run before lectureViewModel is used. The cast means only BaseLectureViewModel
     * instances may be passed.
     */
    public void bindViewModel(AbstractViewModel abstractViewModel) {
        abstractViewModel.attachView(this, this.lifecycleDisposable);
        this.lectureViewModel = (BaseLectureViewModel) abstractViewModel;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        UdemyApplication.getInstance().getAppComponent().inject(this);
        // Listens for completed lectures off the main thread and handles them on the main thread.
        // The disposable is released in onDestroy.
        this.markCompleteDisposable = MarkLectureCompleteWorker.completedLectures.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LectureCompleteListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The disposable is created in onCreate, so it is never null here.
        this.markCompleteDisposable.dispose();
    }

    /**
     * Refreshes an open options sheet so download states stay current.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AssetDownloadEvent assetDownloadEvent) {
        BottomSheetMenu bottomSheetMenu = this.bottomSheetMenu;
        if (bottomSheetMenu != null) {
            bottomSheetMenu.refresh();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_more) {
            Lecture lecture = this.lectureViewModel.getLecture();
            // The menu is shown only when the lecture and its asset are both loaded. Otherwise the
            // tap falls through to the superclass.
            if (lecture != null && lecture.getAsset() != null) {
                this.bottomSheetMenu = BottomSheetMenuKt.showBottomSheetMenu(this, R.menu.menu_lecture_options, BottomSheetMenu.Companion.getNO_PREPARE(), new LectureAssetMenuListener(this, lecture.getAsset()));
                this.bottomSheetMenu.setOnDismissListener(new LectureMenuDismissListener(this));
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /** Prepares the toolbar menu of the page (the get-started page calls it). */
    protected final LectureMenuHelper menuHelper = new LectureMenuHelper(this);
}
