package com.veltaren.android.util;

/**
 * Implemented by UI created through the AB test utilities to apply variant behaviour.
 */
public interface IABTestUI {

	/**
	 * These classes should implement AB Test variant behaviour in here when
	 * they are created via AB Test util. IT SHOULD NOT CALL ANY AB EXPERIMENTS.
	 */
	public void setupABTestUI();

}
