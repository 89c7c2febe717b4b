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
     * Stops a fetch that is under way; fetchers that finish at once have nothing to stop.
     */
    default void cancel() {
        release();
    }
}
