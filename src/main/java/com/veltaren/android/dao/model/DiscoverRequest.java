package com.veltaren.android.dao.model;

/**
 * A page of discover courses, as the API 1.1 client reads it. Nothing reads its fields yet.
 */
public class DiscoverRequest {
}
