package com.veltaren.android.view.coursetaking;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.event.AssetDownloadEvent;
import com.veltaren.android.event.LectureMarkedAsCompleteEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LectureOptionsBottomSheet extends BaseCourseTakingBottomSheetDialog {
    /**
     * This binds R.interpolator.mr_linear_out_slow_in, while the click handler and the view
     * binding use R.id.about.
     */
    @BindView(R.interpolator.mr_linear_out_slow_in) protected TextView aboutTxt;
    @BindView(R.id.bookmarks) protected TextView bookmarksTxt;
    @BindView(R.id.discussion) protected TextView discussionTxt;
    @BindView(R.id.resources) protected TextView resourcesTxt;
    @BindView(R.id.save_for_offline) protected TextView saveForOfflineTxt;
    @BindView(R.id.mark_as_complete)protected TextView markedAsCompletedTxt;

    @Inject
    EventBus eventBus;

    private LectureOptions options;

    public LectureOptionsBottomSheet(Context context) {
        super(context);
    }

    public LectureOptionsBottomSheet(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UdemyApplication.getInstance().getAppComponent().inject(this);
    }

    public void setOptions(LectureOptions options) {
        this.options = options;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.video_options_sheet;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers for AssetDownloadEvent and LectureMarkedAsCompleteEvent while attached. It
        // must be paired with the unregister in onDetachedFromWindow.
        eventBus.a(this);
        // options is dereferenced here with no null check, so setOptions must be called before the
        // sheet is attached.
        setViewVisible(saveForOfflineTxt, options.canSaveForOffline());
        // The label comes from options, and onEvent(AssetDownloadEvent) refreshes it while the
        // sheet is open.
        saveForOfflineTxt.setText(options.getOfflineLabelRes());
        setViewVisible(aboutTxt, options.hasAbout());
        setViewVisible(bookmarksTxt, options.hasBookmarks());
        setViewVisible(discussionTxt, options.hasDiscussion());
        setViewVisible(resourcesTxt, options.hasResources());
        setViewVisible(markedAsCompletedTxt, options.canMarkAsComplete());
        setCompletedText(options.isCompleted());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters so the bus stops delivering events to a dismissed sheet.
        eventBus.c(this);
    }

    @OnClick(R.id.save_for_offline)
    public void saveForOfflineClicked() {
        if (options != null) {
            options.saveForOffline();
        }
        dismissSheet();
    }

    @OnClick(R.id.mark_as_complete)
    public void markAsCompleteClicked() {
        if (options != null) {
            // Toggles the current state, so a completed lecture is marked incomplete again.
            options.setCompleted(!options.isCompleted());
        }
        dismissSheet();
    }

    @OnClick(R.id.about)
    public void aboutClicked() {
        if (options != null) {
            options.openAbout();
        }
        dismissSheet();
    }

    @OnClick(R.id.bookmarks)
    public void bookmarksClicked() {
        if (options != null) {
            options.openBookmarks();
        }
        dismissSheet();
    }

    @OnClick(R.id.discussion)
    public void discussionClicked() {
        if (options != null) {
            options.openDiscussion();
        }
        dismissSheet();
    }

    @OnClick(R.id.resources)
    public void resourcesClicked() {
        if (options != null) {
            options.openResources();
        }
        dismissSheet();
    }

    public void dismissSheet() {
        dismiss();
    }

    public void setSaveForOfflineText(int stringResId) {
        // Returns early while the view is unbound, because events can arrive after unbind nulls
        // the field.
        if (saveForOfflineTxt == null) {
            return;
        }
        saveForOfflineTxt.setText(stringResId);
    }

    /**
     * Shows "completed" when true and "mark as complete" otherwise. markedAsCompletedTxt must
     * already be bound.
     */
    public void setCompletedText(boolean completed) {
        int textRes = completed ? R.string.completed : R.string.mark_as_complete;
        markedAsCompletedTxt.setText(textRes);
    }

    public void setViewVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AssetDownloadEvent event) {
        // Re-reads the label from options on any asset download event, whichever asset it
        // concerns.
        setSaveForOfflineText(options.getOfflineLabelRes());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LectureMarkedAsCompleteEvent event) {
        setCompletedText(options.isCompleted());
    }
}
