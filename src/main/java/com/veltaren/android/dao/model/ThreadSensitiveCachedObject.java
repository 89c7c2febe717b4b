package com.veltaren.android.dao.model;

/**
 * Lazily fetched value of an entity (a related row or a derived value) that is shared between
 * threads. get(false) fetches only when nothing was fetched yet, get(true) always fetches again,
 * and markDirty() makes the next refetchIfDirty() fetch again.
 */
public abstract class ThreadSensitiveCachedObject<T> {

    private T value;
    private boolean fetched;
    private boolean dirty;

    /**
     * Runs while this object's lock is held. A fetch that waits on another thread calling into
     * this object would deadlock.
     */
    protected abstract T fetch();

    public synchronized T get(boolean forceFetch) {
        if (forceFetch || !fetched) {
            // A null result still counts as fetched, so get(false) does not retry it.
            value = fetch();
            fetched = true;
            dirty = false;
        }
        return value;
    }

    /** The value held now, without fetching. */
    public synchronized T getCached() {
        return value;
    }

    /**
     * Setting a value counts as a fetch and clears dirty, so a pending refetchIfDirty does
     * nothing.
     */
    public synchronized void set(T value) {
        this.value = value;
        fetched = true;
        dirty = false;
    }

    public synchronized void markDirty() {
        // Nothing is fetched here. get(false) returns the old value until refetchIfDirty or
        // get(true) runs.
        dirty = true;
    }

    public synchronized void refetchIfDirty() {
        if (dirty) {
            get(true);
        }
    }
}
