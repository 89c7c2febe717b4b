package com.veltaren.android.data.model;

import com.veltaren.android.dao.model.Course;
import com.veltaren.android.data.model.shopping.ShoppingBucketType;

/**
 * A course in one of the lists of the user's shopping session.
 */
public class ShoppingItem {
    private final long id;
    private final Course course;
    private final ShoppingBucketType bucketType;

    public ShoppingItem(long id, Course course, ShoppingBucketType bucketType) {
        this.id = id;
        this.course = course;
        this.bucketType = bucketType;
    }

    /**
     * The buyable's id: the course's id.
     */
    public long getId() {
        return id;
    }

    public Course getCourse() {
        return course;
    }

    public ShoppingBucketType getBucketType() {
        return bucketType;
    }
}
