package com.veltaren.android.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Keeps the first inflated view and returns it on later onCreateView calls. hasView tells
 * subclasses whether the view was reused.
 */
public abstract class PersistViewFragment extends BaseFragment {

	public boolean hasView;

	protected View persistedView;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// hasView is false only on the first call for this instance, or if persistedView was
		// cleared.
		hasView = persistedView != null;

		if (!hasView) {
			persistedView = inflater.inflate(getPersistLayoutId(), container, false);
		}

		return persistedView;
	}

	/**
	 * Layout resource inflated once per fragment instance.
	 */
	protected abstract int getPersistLayoutId();
}
