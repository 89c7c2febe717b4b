package com.veltaren.android.viewmodel;

import com.veltaren.android.commonui.core.ui.AbstractViewModel;

/**
 * The older form of {@link IDataFetch}: a fetcher that loads a course's data for a view model and
 * is let go with destroy.
 */
public interface DataFetcher<T extends AbstractViewModel> extends IDataFetch<T> {

    void destroy();

    @Override
    default void release() {
        destroy();
    }
}
