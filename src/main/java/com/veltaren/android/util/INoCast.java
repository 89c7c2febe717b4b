package com.veltaren.android.util;

/**
 * Marker interface.
 */
public interface INoCast {

}
