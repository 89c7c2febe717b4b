package com.veltaren.android.dao.model;

/**
 * A page of the user's courses, as the API 1.1 client reads it. Nothing reads its fields yet.
 */
public class MyCoursesRequest {
}
