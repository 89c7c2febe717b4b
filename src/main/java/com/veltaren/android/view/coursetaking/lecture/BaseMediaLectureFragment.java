package com.veltaren.android.view.coursetaking.lecture;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import com.veltaren.android.AppNavigator;
import com.veltaren.android.interfaces.CourseTakingListener;
import com.veltaren.android.util.coursetaking.LectureActionBarHolder;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.util.OrientationState;
import com.veltaren.android.util.ScreenUtils;

public abstract class BaseMediaLectureFragment extends BaseLectureFragment {

    public BaseMediaLectureFragment() {
        // Injection runs in the constructor, so dependencies exist before any lifecycle callback.
        UdemyApplication.getInstance().getComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Phones only: anything not reported as portrait counts as landscape, and the shared flag
        // is left untouched on tablets.
        if (!ScreenUtils.isTablet()) {
            OrientationState.isLandscape = ScreenUtils.getOrientation(getActivity()) != Configuration.ORIENTATION_PORTRAIT;
        }
    }

    // The newer media pages (the video page) and their view model call these.

    /** How long the controls stay shown before they hide by themselves, in milliseconds. */
    public static final long CONTROLS_HIDE_DELAY_MS = 3000L;

    /** The course-taking screen hosting the page (when its activity is one). */
    public CourseTakingListener host;

    /** The toolbar over the page, once the page's view is ready. */
    public LectureActionBarHolder actionBarHolder;

    /** Opens the app afresh (after picture-in-picture ends the task); set by the page's injector where one is provided. */
    public AppNavigator navigator;

    /** Whether leaving picture-in-picture finishes the task. */
    public boolean removeTaskInPipMode;

    /** The picture-in-picture parameters the page enters with. */
    public PictureInPictureParams.Builder pipParamsBuilder;

    /** The player's events, for the pages that follow them (the mashup page's slides). */
    public final com.veltaren.android.video.VideoEventSource videoEventSource = new com.veltaren.android.video.VideoEventSource(
            () -> UdemyApplication.getInstance().getAppComponent().exoplayerManager());

    /** Whether the page is the one the user sees (its pager's current page). */
    public boolean isVisibleToUser() {
        return getUserVisibleHint();
    }

    /** The page's view model is the lecture view model of the page (the toolbar and menu actions use it). */
    public void setupViewModelCallbacks(com.veltaren.android.viewmodel.BaseLectureViewModel viewModel) {
        lectureViewModel = viewModel;
    }

    private final Runnable hideControls = () -> {
        if (actionBarHolder != null) {
            actionBarHolder.hideActionBar();
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CourseTakingListener) {
            host = (CourseTakingListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        host = null;
    }

    @Override
    public void onViewReady(View view, Bundle bundle) {
        super.onViewReady(view, bundle);
        if (toolbarDelegate != null && toolbarDelegate.toolbarLayout != null) {
            actionBarHolder = new LectureActionBarHolder(getActivity(), toolbarDelegate.toolbarLayout);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (actionBarHolder != null) {
            actionBarHolder.attachMenu(menu);
        }
    }

    public void showActionBar() {
        View view = getView();
        if (view != null) {
            view.removeCallbacks(hideControls);
        }
        if (actionBarHolder != null) {
            actionBarHolder.showActionBar();
        }
    }

    /** Hides the toolbar after {@link #CONTROLS_HIDE_DELAY_MS} (again from now if a hide was pending). */
    public void hideControlsDelayed() {
        View view = getView();
        if (view != null) {
            view.removeCallbacks(hideControls);
            view.postDelayed(hideControls, CONTROLS_HIDE_DELAY_MS);
        }
    }

    /** Before picture-in-picture: keeps the screen's orientation as it is. */
    public void prepareForPip(Activity activity, int orientation) {
        activity.setRequestedOrientation(orientation);
    }
}
