package com.veltaren.android.dao.model;

/**
 * The full-screen banner the API 1.1 client asks for. Nothing reads its fields yet.
 */
public class FullscreenBanner {
}
