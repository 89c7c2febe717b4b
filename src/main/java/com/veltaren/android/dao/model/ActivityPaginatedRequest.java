package com.veltaren.android.dao.model;

/**
 * A page of a lecture's discussion activities, as the API 1.1 client reads it. Nothing reads its fields yet.
 */
public class ActivityPaginatedRequest {
}
