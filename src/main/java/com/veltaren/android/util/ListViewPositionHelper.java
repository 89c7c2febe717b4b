package com.veltaren.android.util;

import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListView;

import java.lang.ref.WeakReference;

/**
 * Saves and restores the scroll position of a list, e.g. in onSaveInstanceState
 * or while its data is updated.
 */
@Deprecated
public class ListViewPositionHelper {
    private ListViewUtil.ListViewPosition position;

    private final WeakReference<AbsListView> viewRef;
    private final String key;

    public ListViewPositionHelper(AbsListView listView) {
        this(listView, "scroll_position");
    }

    public ListViewPositionHelper(AbsListView listView, String key) {
        this(listView, key, null);
    }

    /**
     * @param listView
     * @param key
     * @param arguments if not null, the position is restored from it
     */
    public ListViewPositionHelper(AbsListView listView, String key, Bundle arguments) {
        viewRef = new WeakReference<AbsListView>(listView);
        this.key = key;

        if (arguments != null) {
            // Same behaviour as restorePosition: a missing key leaves position null.
            restorePosition(arguments);
        }
    }

    /**
     * Form used by the fragments that own the list; the owner is not needed to keep the position.
     */
    public ListViewPositionHelper(Object owner, AbsListView listView, String key, Bundle arguments) {
        this(listView, key, arguments);
    }

    public void saveState(boolean force) {
        updatePosition(force);
    }

    public void applyState() {
        applyPosition();
    }

    /**
     * Lets go of the list once its screen is gone.
     */
    public void destroy() {
        viewRef.clear();
    }

    // SAVING
    public void savePosition(Bundle outState) {
        // Recaptures the live position when the view still exists; otherwise it saves whatever was
        // captured last.
        if (viewRef.get() != null) {
            updatePosition(true);
        }

        if (position != null) {
            outState.putParcelable(key, position);
        }
    }

    // LOADING
    public void restorePosition(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            position = savedInstanceState.getParcelable(key);
        }
    }

    /**
     * Restores the position from the given arguments.
     *
     * @param arguments
     */
    public void restoreFromArguments(Bundle arguments) {
        if (arguments != null) {
            position = arguments.getParcelable(key);
        }
    }

    public void capturePosition() {
        updatePosition(true);
    }

    public void updatePosition(boolean force) {
        // Without force, an existing capture is kept, so a pending restored position is not
        // overwritten by the current scroll.
        if (force || position == null) {
            AbsListView listView = viewRef.get();
            if (listView != null) {
                position = ListViewUtil.capturePosition(listView);
            }
        }
    }

    public void applyPosition() {
        if (position == null) {
            return;
        }

        AbsListView listView = viewRef.get();
        if (listView == null) {
            return;
        }

        if (listView instanceof GridView) {
            position.applyTo((GridView) listView);

        } else if (listView instanceof ListView) {
            position.applyTo((ListView) listView);

        } else {
            position.applyTo(listView);
        }

        // clear position on apply
        position = null;
    }
}
