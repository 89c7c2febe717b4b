package com.veltaren.android.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veltaren.android.helper.L;
import com.veltaren.android.util.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import javax.inject.Inject;

/**
 * Base of the app's fragments: it receives the bus events its subclass subscribes to while it is
 * started, and hands the created view to viewCreated.
 */
public abstract class BaseFragment extends Fragment implements LifecycleProvider {

    @Inject public EventBus eventBus;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated(view, savedInstanceState);
    }

    /**
     * Called once the fragment's view exists.
     */
    protected void viewCreated(View view, Bundle savedInstanceState) {
    }

    protected View inflate(LayoutInflater inflater, int layoutId, ViewGroup container, boolean attachToRoot) {
        return inflater.inflate(layoutId, container, attachToRoot);
    }

    protected View inflateView(LayoutInflater inflater, int layoutId, ViewGroup container, boolean attachToRoot) {
        return inflater.inflate(layoutId, container, attachToRoot);
    }

    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    protected ActionBar getActionBar() {
        return getBaseActivity() == null ? null : getBaseActivity().getSupportActionBar();
    }

    protected boolean isPortrait() {
        return Utils.isPortrait(getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus bus = bus();
        if (!bus.isRegistered(this)) {
            try {
                bus.register(this);
            } catch (EventBusException e) {
                // A fragment without subscriber methods has nothing to receive.
                L.d("no bus events for %s", getClass().getSimpleName());
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus bus = bus();
        if (bus.isRegistered(this)) {
            bus.unregister(this);
        }
    }

    private EventBus bus() {
        return eventBus != null ? eventBus : EventBus.getDefault();
    }
}
