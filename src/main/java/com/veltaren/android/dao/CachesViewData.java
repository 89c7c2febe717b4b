package com.veltaren.android.dao;

/*
 ** Interface denoting objects that cache their display view state.
 */
public interface CachesViewData {

    /** Refreshes any dirty view data */
    void refreshDirtyData();

    /** Caches the view data */
    void cacheViewData();
}
