package com.veltaren.android.dao.model;

/**
 * An entity that can take over the non-null fields of another instance of its type; BaseModel
 * merges a new value into the stored row this way before writing it back.
 */
public interface SupportsUpdate<T> {

    /**
     * Null fields of other leave this instance unchanged. Review's implementation dereferences
     * other, so other must not be null.
     */
    void updateNotNull(T other);
}
