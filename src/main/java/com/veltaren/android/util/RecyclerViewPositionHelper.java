package com.veltaren.android.util;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Keeps a list's scroll position (the first visible item and its offset) across a rebuild or a
 * saved state, like ListViewPositionHelper does for list views.
 */
public class RecyclerViewPositionHelper {
    private ListViewUtil.ListViewPosition position;

    /**
     * Weak, so this helper never keeps a destroyed list alive; every use must allow for null.
     */
    private final WeakReference<RecyclerView> viewRef;
    private final String key;

    public RecyclerViewPositionHelper(RecyclerView recyclerView, String key, Bundle savedState) {
        viewRef = new WeakReference<>(recyclerView);
        this.key = key;
        restoreState(savedState);
    }

    public RecyclerViewPositionHelper(Object owner, RecyclerView recyclerView, String key, Bundle savedState) {
        this(recyclerView, key, savedState);
    }

    /**
     * Takes the current position; without force, a position already taken is kept.
     */
    public void saveState(boolean force) {
        // Without force, the first position taken wins, e.g. the one from before a rebuild.
        if (force || position == null) {
            capture();
        }
    }

    public void saveState(Bundle outState) {
        // Always takes a fresh position. If that fails, the earlier one is written instead.
        capture();
        if (position != null) {
            outState.putParcelable(key, position);
        }
    }

    public void restoreState(Bundle savedState) {
        if (savedState != null && savedState.containsKey(key)) {
            // Replaces any position already kept.
            position = savedState.getParcelable(key);
        }
    }

    /**
     * Scrolls back to the kept position, once.
     */
    public void applyState() {
        RecyclerView recyclerView = viewRef.get();
        if (position == null || recyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so grids also get their offset back.
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position.firstPosition, position.offset);
        } else if (layoutManager != null) {
            // Other managers only get the item back, without its offset.
            layoutManager.scrollToPosition(position.firstPosition);
        }
        // Cleared so that later calls do not jump the list back again.
        position = null;
    }

    public void applyState(Bundle savedState) {
        restoreState(savedState);
        applyState();
    }

    public void scrollToSavedPosition() {
        applyState();
    }

    public void release() {
        viewRef.clear();
        position = null;
    }

    private void capture() {
        RecyclerView recyclerView = viewRef.get();
        // Only linear managers report a first visible item, so other lists keep the position they
        // had.
        if (recyclerView == null || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int first = layoutManager.findFirstVisibleItemPosition();
        // An empty or not yet laid out list gives NO_POSITION and keeps the earlier position.
        if (first == RecyclerView.NO_POSITION) {
            return;
        }
        View firstView = layoutManager.findViewByPosition(first);
        // Measured from the padding, as scrollToPositionWithOffset counts it: top 40 with padding
        // 16 gives 24.
        int offset = firstView == null ? 0 : firstView.getTop() - recyclerView.getPaddingTop();
        position = new ListViewUtil.ListViewPosition(first, offset);
    }
}
