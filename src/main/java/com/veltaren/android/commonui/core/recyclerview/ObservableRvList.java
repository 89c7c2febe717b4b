package com.veltaren.android.commonui.core.recyclerview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentList;

/**
 * A list a screen binds to: it holds an immutable snapshot of its items, which a new list replaces as a whole
 * ({@link #setItems}, {@link #replaceList}); each replacement tells the bound views (as an {@link Observable}).
 * Read it like any list; it is not changed in place.
 */
public class ObservableRvList<T> extends AbstractList<T> implements Observable, RandomAccess {

    /**
     * Starts empty, so reads before any replacement see no items rather than null.
     */
    private PersistentList<T> values = ExtensionsKt.persistentListOf();

    private transient PropertyChangeRegistry callbacks;

    public ObservableRvList() {
    }

    public ObservableRvList(@Nullable List<T> items) {
        if (items != null) {
            values = ExtensionsKt.toPersistentList(items);
        }
    }

    /**
     * The items as they are now.
     */
    public List<T> getItems() {
        return values;
    }

    /**
     * Replaces the items with [items] (none when null) and tells the bound views.
     */
    public void setItems(List<T> items) {
        replaceList(items);
    }

    /**
     * Replaces the items with [items] (none when null) and tells the bound views, unless nothing changes.
     */
    public void replaceList(@Nullable List<T> items) {
        PersistentList<T> next = items == null
                ? ExtensionsKt.<T>persistentListOf()
                : ExtensionsKt.toPersistentList(items);
        // Only the empty-to-empty case is skipped; a non-empty list equal to the current one still
        // notifies.
        if (next.isEmpty() && values.isEmpty()) {
            return;
        }
        values = next;
        notifyChange();
    }

    /**
     * The current items, immutable: a caller that changes one item takes its builder and hands the result to
     * {@link #replaceList}.
     */
    @NonNull
    public PersistentList<T> snapshot() {
        return values;
    }

    @Override
    public T get(int index) {
        return values.get(index);
    }

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public void addOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
        // The registry is made on the first add under the lock, so two first adds on different
        // threads share one registry.
        synchronized (this) {
            if (callbacks == null) {
                callbacks = new PropertyChangeRegistry();
            }
        }
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
        synchronized (this) {
            // Nothing was ever added, so there is nothing to remove.
            if (callbacks == null) {
                return;
            }
        }
        callbacks.remove(callback);
    }

    /**
     * Tells the bound views that the whole list changed.
     */
    public void notifyChange() {
        synchronized (this) {
            // With no listener yet, a replacement changes the items without telling anyone.
            if (callbacks == null) {
                return;
            }
        }
        // Property id 0 is data binding's "all properties changed", so bound views read the whole
        // list again.
        callbacks.notifyCallbacks(this, 0, null);
    }
}
