package com.veltaren.android;

import android.os.Bundle;

import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.event.RestorePurchaseEvent;
import com.veltaren.android.subview.SettingsFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts the preferences of {@link SettingsFragment}.
 */
public class SettingsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the injected base-activity fields before the layout and toolbar are set up.
        UdemyApplication.getInstance().getObjectGraph().inject(this);
        setContentView(R.layout.activity_settings);
        initToolbar(true, true);
        // A recreated screen keeps its restored fragment; replacing it here would throw away its
        // state.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.settingsContainer, new SettingsFragment())
                    .commit();
        }
    }

    /**
     * The event index subscribes the settings screen to restored purchases; none of the settings
     * depends on them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RestorePurchaseEvent event) {
    }
}
