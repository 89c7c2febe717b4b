package com.veltaren.android.util;

/**
 * A category as shown on discover screens.
 */
public interface IDiscoverCategory {
	Long getId();

	String getTitle();

	String getIconCodePrepared();
}
