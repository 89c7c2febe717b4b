package com.veltaren.android.view.coursetaking.curriculum;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.veltaren.android.activity.BaseViewModelFragment;
import com.veltaren.android.core.recyclerview.DisableableItemAnimator;
import com.veltaren.android.event.coursetaking.LectureDownloadCanceledEvent;
import com.veltaren.android.event.coursetaking.LectureDownloadStateUpdateEvent;
import com.veltaren.android.event.coursetaking.LectureOfflineContentDeletedEvent;
import com.veltaren.android.helper.L;
import com.veltaren.android.helper.ThreadHelper;
import com.veltaren.android.legacy.R;
import com.veltaren.android.util.AlertUtils;
import com.veltaren.android.view.BottomSheetMenu;
import com.veltaren.android.view.BottomSheetMenuKt;
import com.veltaren.android.viewmodel.coursetaking.CurriculumViewModel;
import com.veltaren.android.viewmodel.event.DownloadMessagingEvent;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows a course curriculum and the download menu for the course.
 */
public class CurriculumFragment extends BaseViewModelFragment implements CurriculumContract.View {

    @BindView(R.id.curriculumList) RecyclerView recyclerView;

    private LinearLayoutManager layoutManager;
    private CurriculumAdapter adapter;

    private CurriculumViewModel viewModel;

    private BottomSheetMenu menu;

    private long courseId;
    private long lectureId;

    public static CurriculumFragment newInstance(long courseId, long lectureId) {
        Bundle args = new Bundle();
        args.putLong("course_id", courseId);
        args.putLong("lectureId", lectureId);
        CurriculumFragment fragment = new CurriculumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored state takes precedence over the arguments, and missing keys default to 0.
        if (savedInstanceState != null) {
            this.courseId = savedInstanceState.getLong("course_id", 0);
            this.lectureId = savedInstanceState.getLong("lectureId", 0);
        } else {
            this.courseId = getArguments().getLong("course_id");
            this.lectureId = getArguments().getLong("lectureId");
        }
        // The view model is rebuilt on every create from the ids above.
        initViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_curriculum, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (recyclerView != null) {
            // If the list view is missing, no animator is set here.
            recyclerView.setItemAnimator(new DisableableItemAnimator());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume but creates the adapter only once. recyclerView must be non-null by
        // now.
        setupAdapter();
        viewModel.attachView(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("course_id", courseId);
        // Saves the view model's current lecture, which may differ from the initial one.
        outState.putLong("lectureId", viewModel.getLectureId());
    }

    public void initViewModel() {
        viewModel = new CurriculumViewModel(courseId, lectureId);
        registerViewModel(viewModel);
    }

    public void setupAdapter() {
        if (adapter == null) {
            adapter = new CurriculumAdapter(viewModel);
            // The selection mode is set before the adapter is attached.
            adapter.setMode(FlexibleAdapter.MODE_MULTI);
            layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            // Replaces the animator set in onViewCreated.
            recyclerView.setItemAnimator(new DefaultItemAnimator());
        }
    }

    /** UI Methods */

    @Override
    public void setItems(List<AbstractFlexibleItem> items) {
        ((CurriculumAdapter) recyclerView.getAdapter()).updateDataSet(items, false);
    }

    @Override
    public void scrollToPosition(int position) {
        // Negative positions are ignored.
        if (position < 0) {
            return;
        }
        // Scrolls after a 200 ms delay. The view may be gone by then, so recyclerView is checked
        // again inside.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (recyclerView == null) {
                    L.logException(new NullPointerException("RecyclerView is null"));
                    return;
                }

                // Clamps to the last item. For example, position 40 with 30 items scrolls to 29.
                int finalPos = Math.min(position, adapter.getItemCount() - 1);
                recyclerView.scrollToPosition(finalPos);
                refreshItem(finalPos);
            }
        }, 200);
    }

    public void refreshItem(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public int getLastVisiblePosition() {
        return layoutManager.findLastCompletelyVisibleItemPosition();
    }

    @Override
    public void refreshPosition(int position) {
        // Updates the view model after 500 ms and skips the update if the fragment has lost its
        // activity.
        ThreadHelper.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null) {
                    return;
                }

                viewModel.updateScrollPosition(position);
            }
        }, 500);
    }

    public void confirmRemoveAll() {
        AlertUtils.showConfirmation(getActivity(),
                R.string.remove_all_selected_lectures_q,
                this::onConfirmRemove);
    }

    private void onConfirmRemove(DialogInterface dialogInterface, int letsRemoveLecture) {
        if (letsRemoveLecture == DialogInterface.BUTTON_POSITIVE) {
            // On confirmation this calls queueDownloads, even though the dialog asks about
            // removal.
            viewModel.queueDownloads();
        }
    }

    /** == Menu == **/

    @Override
    public void showDownloadMenu() {
        showBottomSheetMenu();
    }

    protected void showBottomSheetMenu() {
        menu = BottomSheetMenuKt.showBottomSheetMenu(this, R.menu.menu_download_course_bottom_sheet,
                this::updateMenuState,
                this::onMenuItemSelected);
        menu.setOnDismissListener(this::onMenuDismissed);
    }

    private Unit updateMenuState(Menu menu) {
        menu.findItem(R.id.download_course).setEnabled(canDownload());
        menu.findItem(R.id.cancel_downloads).setEnabled(canCancelDownloads());
        menu.findItem(R.id.delete_downloads).setEnabled(canDeleteDownloads());

        return Unit.INSTANCE;
    }

    private Unit onMenuItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == R.id.download_course) {
            downloadCourse();
        } else if (id == R.id.cancel_downloads) {
            cancelDownloads();
        } else if (id == R.id.delete_downloads) {
            deleteDownloads();
        }
        return Unit.INSTANCE;
    }

    private void onMenuDismissed(DialogInterface dialogInterface) {
        // Clearing menu makes the event handlers skip refreshing a dismissed sheet.
        menu = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LectureDownloadStateUpdateEvent event) {
        // Each download event refreshes the open menu so item enablement stays current.
        if (menu != null) {
            menu.refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadMessagingEvent event) {
        if (menu != null) {
            menu.refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LectureDownloadCanceledEvent event) {
        if (menu != null) {
            menu.refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LectureOfflineContentDeletedEvent event) {
        if (menu != null) {
            menu.refresh();
        }
    }

    public boolean canDownload() {
        return viewModel.hasUnavailableLectures();
    }

    public boolean canCancelDownloads() {
        return viewModel.hasDownloadingLectures();
    }

    public boolean canDeleteDownloads() {
        return viewModel.hasDownloadedLectures();
    }

    public void downloadCourse() {
        viewModel.downloadAllLectures();
    }

    public void cancelDownloads() {
        viewModel.cancelDownloads();
    }

    public void deleteDownloads() {
        confirmRemoveAll();
    }
}
