package com.veltaren.android.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veltaren.android.helper.L;
import com.veltaren.android.util.IABTestUI;
import com.veltaren.android.util.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import javax.inject.Inject;

/**
 * Base of the app's fragments: it receives the bus events its subclass subscribes to while its view
 * exists, also behind another screen, and hands the created view to viewCreated.
 */
public abstract class BaseFragment extends Fragment implements LifecycleProvider, IABTestUI {

    /**
     * This may be null when the subclass is not injected; bus() then falls back to the default
     * bus.
     */
    @Inject public EventBus eventBus;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On the bus before the subclass starts its loads: their answer may come before onStart.
        register();
        viewCreated(view, savedInstanceState);
    }

    /**
     * Called once the fragment's view exists.
     */
    protected void viewCreated(View view, Bundle savedInstanceState) {
    }

    /**
     * Screens whose layout is under an A/B test adjust it here once their content is shown.
     */
    @Override
    public void setupABTestUI() {
    }

    protected View inflate(LayoutInflater inflater, int layoutId, ViewGroup container, boolean attachToRoot) {
        return inflater.inflate(layoutId, container, attachToRoot);
    }

    protected View inflateView(LayoutInflater inflater, int layoutId, ViewGroup container, boolean attachToRoot) {
        return inflater.inflate(layoutId, container, attachToRoot);
    }

    public BaseActivity getBaseActivity() {
        // Null when the fragment is detached. A host that is not a BaseActivity throws
        // ClassCastException.
        return (BaseActivity) getActivity();
    }

    protected ActionBar getActionBar() {
        // Null when detached.
        return getBaseActivity() == null ? null : getBaseActivity().getSupportActionBar();
    }

    protected boolean isPortrait() {
        return Utils.isPortrait(getActivity());
    }

    /**
     * Also for the subclasses whose onViewCreated does not call this one.
     */
    @Override
    public void onStart() {
        super.onStart();
        // onViewCreated may already have registered; register checks first, so a second call does
        // nothing.
        register();
    }

    private void register() {
        EventBus bus = bus();
        // Registering an object twice makes the bus throw, hence the check.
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
    public void onDestroyView() {
        super.onDestroyView();
        EventBus bus = bus();
        // Unregistering here rather than in onStop keeps events arriving while the fragment is
        // stopped. A fragment without subscriber methods was never registered, hence the check.
        if (bus.isRegistered(this)) {
            bus.unregister(this);
        }
    }

    private EventBus bus() {
        // The same rule picks the bus for register and unregister.
        return eventBus != null ? eventBus : EventBus.getDefault();
    }
}
