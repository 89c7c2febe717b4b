package com.veltaren.android.activity;

import android.os.Bundle;
import android.view.View;

import android.support.v4.app.DialogFragment;

import com.veltaren.android.UdemyApplication;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * Base for dialogs that receive EventBus events while their view exists; injection happens at
 * construction, before any lifecycle callback.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    @Inject
    public EventBus eventBus;

    public BaseDialogFragment() {
        UdemyApplication.getInstance().getObjectGraph().inject(this);
    }

    @Override
    public void onDestroyView() {
            // Mirrors the register in onViewCreated, so events stop once the view is gone.
            eventBus.unregister(this);

        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration failures are swallowed, so a dialog without subscriber methods can still be
        // shown.
        try {
            eventBus.register(this);
        } catch (Throwable e) {
            // no need to do anything
        }
    }
}
