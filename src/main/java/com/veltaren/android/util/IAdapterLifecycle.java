package com.veltaren.android.util;

/**
 * Lets an adapter attach to and detach from its event listener along with its owner's lifecycle.
 */
public interface IAdapterLifecycle {
	void unregisterAdapterToEventListener();
	void registerAdapterToEventListener();
}
