package com.veltaren.android.lecture;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltaren.android.R;

/**
 * Bottom sheet of lecture options. Its target fragment must implement LectureOptions.
 */
public class LectureOptionsBottomSheet extends BottomSheetDialogFragment {

    @Bind(R.id.video_quality) protected View videoQualityView;
    @Bind(R.id.video_quality_value) protected TextView videoQualityValueTxt;

    @Bind(R.id.playback_speed) protected View playSpeedView;
    @Bind(R.id.playback_speed_value) protected TextView playSpeedValueTxt;

    @Bind(R.id.closed_captions) protected View closedCaptionsView;
    @Bind(R.id.closed_captions_value) protected TextView closedCaptionValueTxt;

    @Bind(R.id.bookmarks) protected TextView bookmarksTxt;
    @Bind(R.id.save_for_offline) protected TextView saveForOfflineTxt;
    @Bind(R.id.mark_as_complete) protected TextView markedAsCompletedTxt;

    private LectureOptions options;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws if the target fragment does not implement LectureOptions. A null target
        // fails on the next line.
        options = (LectureOptions) getTargetFragment();
        if (!getTargetFragment().isVisible()) {
            // A sheet whose target fragment is hidden closes right away, for example one restored
            // after recreation.
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the nested dialog subclass so the sheet width comes from a dimension.
        return new BottomSheetDialog(getActivity(), getTheme());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.video_options_sheet, container, false);
        ButterKnife.bind(this, v);
        return  v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setVisibilityToView(videoQualityView, options.showVideoQualityInSheet());
        videoQualityValueTxt.setText(options.getVideoQuality());
        setVisibilityToView(playSpeedView, options.showPlaySpeedInSheet());
        playSpeedValueTxt.setText(options.getPlaybackSpeed());
        setVisibilityToView(closedCaptionsView, options.showCaptionsInSheet());
        closedCaptionValueTxt.setText(options.getCaptionLabel());
        setVisibilityToView(saveForOfflineTxt, options.showSaveOfflineInSheet());
        saveForOfflineTxt.setText(options.getSaveOfflineLabel());
        setVisibilityToView(bookmarksTxt, options.showBookmarksInSheet());
        setVisibilityToView(markedAsCompletedTxt, options.showMarkAsCompleted());
        updateCompleteLabel(options.isLectureCompleted());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound views, so any view access after destroy hits null fields.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.video_quality)
    public void videoQualityClicked() {
        if (options != null) {
            options.videoQualityClicked();
        }
        hideActionOptions();
    }

    @OnClick(R.id.playback_speed)
    public void playbackSpeedClicked() {
        if (options != null) {
            options.playbackSpeedClicked();
        }
        hideActionOptions();
    }

    @OnClick(R.id.closed_captions)
    public void closedCaptionClicked() {
        if(options != null) {
            options.closedCaptionClicked();
        }
        hideActionOptions();
    }

    @OnClick(R.id.save_for_offline)
    public void saveForOfflineClicked() {
        if(options != null) {
            options.saveForOfflineClicked();
        }
        hideActionOptions();
    }

    @OnClick(R.id.mark_as_complete)
    public void markAsCompleteClicked() {
        // The next state comes from the label now shown: if it reads "completed", the next state
        // is not completed.
        boolean newState = !markedAsCompletedTxt.getText().equals(getString(R.string.completed));
        if(options != null) {
            options.markAsCompleteClicked(newState);
        }
        // The label is updated here as well, so the toggle stays in sync even when options is
        // null.
        updateCompleteLabel(newState);
        hideActionOptions();
    }

    @OnClick(R.id.bookmarks)
    public void bookmarksClicked() {
        if(options != null) {
            options.bookmarksClicked();
        }
        hideActionOptions();
    }

    public void hideActionOptions() {
        // Allows state loss, so dismissing after state has been saved does not throw.
        dismissAllowingStateLoss();
    }

    public void setSaveOfflineLabel(String label) {
        // Can be called before the view is bound or after it is unbound; in that case it does
        // nothing.
        if (saveForOfflineTxt != null) {
            saveForOfflineTxt.setText(label);
        }
    }

    public void updateCompleteLabel(boolean currentState) {
        int label = currentState ? R.string.completed : R.string.mark_as_complete;
        markedAsCompletedTxt.setText(label);
    }

    public void setVisibilityToView(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    static class BottomSheetDialog extends android.support.design.widget.BottomSheetDialog {
        public BottomSheetDialog(@NonNull Context context, @StyleRes int theme) {
            super(context, theme);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Resources resources = getContext().getResources();
            // A width of zero or less means the full width.
            int width = resources.getDimensionPixelSize(R.dimen.bottom_sheet_width);
            getWindow().setLayout(width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
