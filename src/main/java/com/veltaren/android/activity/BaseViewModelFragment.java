package com.veltaren.android.activity;

import android.content.Context;

import com.veltaren.android.commonui.core.ui.LifecycleDisposable;

/**
 * Ties a LifecycleDisposable to this fragment's lifecycle from attach to detach.
 */
@Deprecated
public abstract class BaseViewModelFragment extends DependentFragment {

    public LifecycleDisposable lifecycleDisposable = new LifecycleDisposable();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Observed only while attached; a re-attach adds it again after onDetach removed it.
        getLifecycle().addObserver(lifecycleDisposable);
    }

    @Override
    public void onDetach() {
        getLifecycle().removeObserver(lifecycleDisposable);
        super.onDetach();
    }
}
