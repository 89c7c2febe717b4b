package com.veltaren.android.dao.model;

/**
 * An object read from JSON that fixes up its derived fields (foreign keys, defaults) afterwards.
 */
public interface PostProcessed {

    /**
     * Runs once the fields are set from JSON. Review copies the id of its nested user here.
     */
    void postProcess();
}
