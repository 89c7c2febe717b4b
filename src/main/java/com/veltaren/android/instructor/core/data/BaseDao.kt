package com.veltaren.android.instructor.core.data

interface BaseDao<T> {

    /**
     * Persists a single entity of the DAO's type.
     */
    fun save(t: T)

}
