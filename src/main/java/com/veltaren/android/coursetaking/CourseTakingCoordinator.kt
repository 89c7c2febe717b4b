package com.veltaren.android.coursetaking

import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor

/**
 * Shares the course-taking screen's state between its pages: whether the next-lecture timer runs, whether the
 * controls are shown and whether the page is full screen. The pages notify a change; the screen follows [states].
 */
class CourseTakingCoordinator {

    data class State(val timerMode: Boolean, val controlsVisible: Boolean, val fullscreen: Boolean)

    /**
     * The starting state has the timer off, the controls shown and full screen off. New
     * subscribers get the latest state at once.
     */
    private val processor = BehaviorProcessor.createDefault(State(false, true, false))

    /**
     * A slow subscriber skips to the newest state and never gets a backpressure error.
     */
    val states: Flowable<State> get() = processor.onBackpressureLatest()

    val state: State get() = processor.value ?: State(false, true, false)

    /**
     * Every call emits, even one that repeats the current state; a subscriber that wants changes
     * only must filter.
     */
    fun notifyStateChanged(timerMode: Boolean, controlsVisible: Boolean, fullscreen: Boolean) {
        processor.onNext(State(timerMode, controlsVisible, fullscreen))
    }
}
