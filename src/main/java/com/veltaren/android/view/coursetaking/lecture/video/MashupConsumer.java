package com.veltaren.android.view.coursetaking.lecture.video;

import com.veltaren.android.video.event.ExoplayerEvent;

import io.reactivex.functions.Consumer;

/**
 * The player's events on the mashup page (on the main thread): when the lecture changes or the player jumps
 * (seek, fast forward, rewind), the slide shown is synced to the new position again.
 */
public class MashupConsumer implements Consumer<ExoplayerEvent> {
    private final VideoMashupLectureFragment fragment;

    public MashupConsumer(VideoMashupLectureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(ExoplayerEvent event) {
        // Events can arrive while no page is attached as the mashup view; then there is no slide
        // to sync.
        if (fragment.viewModel == null || fragment.viewModel.mashupView == null) {
            return;
        }
        if (event instanceof ExoplayerEvent.ExoplayerLectureChangeEvent
                || event instanceof ExoplayerEvent.ExoplayerFastForwardEvent
                || event instanceof ExoplayerEvent.ExoplayerRewindEvent
                || event instanceof ExoplayerEvent.ExoplayerPlaybackChangeEvent) {
            // Re-attaching the view re-reads the player's position and shows the matching slide;
            // any other event leaves the slide as it is.
            fragment.viewModel.onViewAttached();
        }
    }
}
