package com.veltaren.android.activity;

import android.content.Context;

import com.veltaren.android.commonui.core.ui.AbstractViewModel;
import com.veltaren.android.commonui.core.ui.LifecycleDisposable;
import com.veltaren.android.login.DependentFragment;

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

    /**
     * The view model follows this fragment's lifecycle and drops its disposables with it.
     */
    public void registerViewModel(AbstractViewModel viewModel) {
        viewModel.attachView(this, lifecycleDisposable);
    }

    @Override
    public void onDetach() {
        getLifecycle().removeObserver(lifecycleDisposable);
        super.onDetach();
    }
}
