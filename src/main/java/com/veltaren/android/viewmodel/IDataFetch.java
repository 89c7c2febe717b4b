package com.veltaren.android.viewmodel;

import com.veltaren.android.commonui.core.ui.AbstractViewModel;

/**
 * A fetch target is bound with fetch and released with release. Implementations that register for
 * events need release to be called to unregister.
 */
public interface IDataFetch<T extends AbstractViewModel> {

    void fetch(T activity, long courseId);

    void release();

    /**
     * The older name of {@link #release()}.
     */
    default void stop() {
        release();
    }

    /**
     * The older name of {@link #fetch}.
     */
    default void fetchData(T viewModel, long courseId) {
        fetch(viewModel, courseId);
    }

    /**
     * Stops a fetch that is under way; fetchers that finish at once have nothing to stop.
     */
    default void cancel() {
        release();
    }
}
