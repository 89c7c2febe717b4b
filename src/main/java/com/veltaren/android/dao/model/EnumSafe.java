package com.veltaren.android.dao.model;

/**
 * An enum stored in the database by a fixed int value rather than by its ordinal or name.
 */
public interface EnumSafe {

    /**
     * The number stored for the constant. Once rows hold it, it must not change or be shared by
     * two constants.
     */
    int getValue();
}
