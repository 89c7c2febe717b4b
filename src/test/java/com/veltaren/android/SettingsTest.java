package com.veltaren.android;

import static com.veltaren.android.BrowseTestSupport.idle;
import static com.veltaren.android.BrowseTestSupport.openDrawerItem;
import static com.veltaren.android.BrowseTestSupport.startedActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.CheckBoxPreference;
import android.preference.PreferenceFragment;

import com.veltaren.android.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The settings screen, opened from the main screen's drawer, has its own title; a setting changed
 * there is stored and shown again after the screen is made anew.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class SettingsTest extends SignedInCourseTest {

    private static CheckBoxPreference wifiOnly(SettingsActivity activity) {
        PreferenceFragment fragment = (PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.settingsContainer);
        return (CheckBoxPreference) fragment.findPreference("download_on_wifi_only");
    }

    @Test
    public void aChangedSettingSurvivesARestartOfTheScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        openDrawerItem(main, MainActivity.DRAWER_SETTINGS);
        ActivityController<SettingsActivity> settings = startedActivity(main, SettingsActivity.class);
        assertEquals("Settings", settings.get().getSupportActionBar().getTitle().toString());
        CheckBoxPreference preference = wifiOnly(settings.get());
        // The setting starts checked, so unchecking it is a change.
        assertTrue(preference.isChecked());
        // setChecked alone does not call the change listener, so the listener is called first, as
        // a click would, and can refuse the change.
        if (preference.getOnPreferenceChangeListener().onPreferenceChange(preference, false)) {
            preference.setChecked(false);
        }

        // A new screen is built, and it must read the unchecked value back from where it was
        // stored.
        settings.recreate();
        idle();
        assertFalse(wifiOnly(settings.get()).isChecked());
    }
}
