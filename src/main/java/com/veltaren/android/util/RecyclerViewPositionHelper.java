package com.veltaren.android.util;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * Saves and restores the scroll position of a RecyclerView, e.g. in onSaveInstanceState or while
 * its data or orientation changes; the RecyclerView form of ListViewPositionHelper. The position
 * is the layout manager's own saved state.
 */
public class RecyclerViewPositionHelper {
    private Parcelable position;

    private final WeakReference<RecyclerView> viewRef;
    private final String key;

    /**
     * @param savedState if not null, the position is restored from it
     */
    public RecyclerViewPositionHelper(RecyclerView recyclerView, String key, Bundle savedState) {
        viewRef = new WeakReference<>(recyclerView);
        this.key = key;
        restoreState(savedState);
    }

    /**
     * Form used by the fragments that own the list; the owner is not needed to keep the position.
     */
    public RecyclerViewPositionHelper(Object owner, RecyclerView recyclerView, String key, Bundle savedState) {
        this(recyclerView, key, savedState);
    }

    public RecyclerViewPositionHelper(Object owner, RecyclerView recyclerView, String key) {
        this(recyclerView, key, null);
    }

    /**
     * Captures the current position; without force, a position not applied yet is kept.
     */
    public void saveState(boolean force) {
        if (force || position == null) {
            RecyclerView recyclerView = viewRef.get();
            if (recyclerView != null && recyclerView.getLayoutManager() != null) {
                position = recyclerView.getLayoutManager().onSaveInstanceState();
            }
        }
    }

    public void saveState(Bundle outState) {
        saveState(true);
        if (position != null) {
            outState.putParcelable(key, position);
        }
    }

    public void restoreState(Bundle savedState) {
        if (savedState != null && savedState.containsKey(key)) {
            position = savedState.getParcelable(key);
        }
    }

    public void applyState(Bundle savedState) {
        restoreState(savedState);
        applyState();
    }

    /**
     * Scrolls the list to the kept position, then forgets it.
     */
    public void applyState() {
        RecyclerView recyclerView = viewRef.get();
        if (position == null || recyclerView == null || recyclerView.getLayoutManager() == null) {
            return;
        }
        recyclerView.getLayoutManager().onRestoreInstanceState(position);
        position = null;
    }

    public void scrollToSavedPosition() {
        applyState();
    }

    public void release() {
        viewRef.clear();
    }
}
