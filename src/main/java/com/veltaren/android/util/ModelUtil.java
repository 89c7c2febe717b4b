package com.veltaren.android.util;

import com.veltaren.android.dao.model.PostProcessed;

import java.util.Collection;

/**
 * Helpers for the objects of the local database.
 */
public class ModelUtil {

    /** Post-processes each object of the collection; a null collection is skipped. */
    public static void postProcessAll(Collection<? extends PostProcessed> objects) {
        // Each element must be non-null; only the collection itself may be null.
        if (objects == null) {
            return;
        }
        for (PostProcessed object : objects) {
            object.postProcess();
        }
    }
}
