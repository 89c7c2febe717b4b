package com.veltaren.android.subview;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.WebViewActivity;
import com.veltaren.android.dao.model.SimpleNameValuePair;
import com.veltaren.android.helper.ConfigurationHelper;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.service.DownloadManager;
import com.veltaren.android.util.SecurePreferences;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * A class which allows the user to modify various preferences in the app
 */
public class SettingsFragment extends PreferenceFragment {

    @Inject UdemyApplication udemyApplication;
    @Inject DownloadManager downloadManager;
    @Inject ConfigurationHelper configurationHelper;
    @Inject SecurePreferences securePreferences;

    /**
     * Shared static listener that only reports the change and always accepts it.
     */
    private static final Preference.OnPreferenceChangeListener changeListener = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object value) {
            SettingsFragment.sendSettingAnalytics(preference, value);
            return true;
        }
    };

    private List<String> qualities;

    private String selectedQuality;


    private static void bindChangeListener(Preference preference) {
        preference.setOnPreferenceChangeListener(changeListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // if false, the root ViewGroup given to this method won't be used as the parent of the Fragment's layout
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UdemyApplication.getInstance().getObjectGraph().inject(this);
        qualities = Arrays.asList(getResources().getStringArray(R.array.video_download_qualities));
        setupPreferences();
        UdemyApplication.getInstance().sendToAnalytics("View settings page", Constants.LP_ANALYTICS_EVENT_CATEGORY_OTHER);
        if (!udemyApplication.isTablet()) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private void setupPreferences() {
        addPreferencesFromResource(R.xml.pref_lecture_playback);

        // The permission is checked once here; if it is not held, the stored SD card choice is
        // cleared so it cannot stay on.
        boolean canWriteToSdCard = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

        if (!canWriteToSdCard) {
            PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().remove("enable_download_sd_card").apply();
        }

        final Preference enableSdCardPref = findPreference("enable_download_sd_card");
        // Setting a default at this point doesn't change a value that is already stored.
        enableSdCardPref.setDefaultValue(canWriteToSdCard);
        bindChangeListener(enableSdCardPref);
        bindChangeListener(findPreference("background_audio_mode"));
        final Preference downloadWifiOnlyPref = findPreference("download_on_wifi_only");
        downloadWifiOnlyPref.setDefaultValue(PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("download_on_wifi_only", true));
        // Replaces no shared listener; this preference has its own handler.
        downloadWifiOnlyPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            
            @Override
            public boolean onPreferenceChange(Preference preference, Object value) {
                boolean newValue = (Boolean) value;

                // Turning wifi-only on while on mobile data flags the running download to stop.
                if (udemyApplication.haveNetworkConnection() && !udemyApplication.isConnectedThroughWifi() && newValue) {
                    downloadManager.wifiPaused = true;
                }
                // The warning toast is shown on every toggle, in either direction.
                Toast.makeText(getActivity(), R.string.settings_download_connection_warning, Toast.LENGTH_SHORT).show();
                SettingsFragment.sendSettingAnalytics(preference, value);
                return true;
            }
        });

        // This replaces the shared listener bound to this preference above.
        enableSdCardPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {

            @Override
            public boolean onPreferenceChange(Preference preference, Object value) {
                boolean canWriteToSdCard = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

                // Returning true lets the box become checked before the result arrives;
                // onRequestPermissionsResult unchecks it if the request is denied.
                if (!canWriteToSdCard && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // 112 has to match the case in onRequestPermissionsResult.
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 112);
                } else {
                    Toast.makeText(getActivity(), R.string.settings_download_location_warning, Toast.LENGTH_SHORT).show();
                }

                SettingsFragment.sendSettingAnalytics(preference, value);
                return true;
            }
        });

        final Preference videoDownloadQuality = findPreference("video_download_quality");
        // An unset quality is shown as 720p, but nothing is written until the user picks one.
        selectedQuality = securePreferences.getString("video_download_quality", null);
        if (selectedQuality == null) {
            selectedQuality = "720p";
        }
        videoDownloadQuality.setSummary(selectedQuality);
        videoDownloadQuality.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                showQualityDialog(preference);
                return false;
            }
        });

        Preference editNotesPreference = findPreference("edit_notifications");
        editNotesPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

            @Override
            public boolean onPreferenceClick(Preference preference) {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("web_view_url", "https://www.learning-platform.example/user/edit-notifications/");
                startActivity(intent);
                return false;
            }
        });

        // On KitKat with no SECONDARY_STORAGE variable, the SD card option can't be used and is
        // disabled.
        boolean isKitkat = (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT);
        if (isKitkat && StringUtils.isBlank(System.getenv("SECONDARY_STORAGE"))) {
            findPreference("enable_download_sd_card").setEnabled(false);
            findPreference("enable_download_sd_card").setSummary(R.string.pref_title_enable_download_sd_card_disabled);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        switch (requestCode) {
            // storage permission requested by the SD card preference
            case 112:
                // An empty grantResults array means the request was cancelled, so it is handled
                // the same as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED ) {
                    Toast.makeText(getActivity(), R.string.settings_download_location_warning, Toast.LENGTH_SHORT).show();
                } else {
                    final CheckBoxPreference enableDownloadSdCard = (CheckBoxPreference) findPreference("enable_download_sd_card");
                    enableDownloadSdCard.setChecked(false);
                }
                break;
            default:
                break;
        }
    }

    private void showQualityDialog(final Preference preference) {
        new AlertDialog.Builder(getActivity())
                .setTitle(getActivity().getString(R.string.pref_title_video_download_quality))
                .setSingleChoiceItems(qualities.toArray(new String[0]), qualities.indexOf(selectedQuality), new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        // Picking the current choice only closes the dialog; nothing is stored.
                        if (qualities.get(which).equals(selectedQuality)) {
                            dialog.dismiss();
                        } else {
                            selectedQuality = qualities.get(which);
                            final String currentQuality = qualities.get(which);
                            preference.setSummary(currentQuality);
                            dialog.dismiss();
                            securePreferences.putValue("video_download_quality", currentQuality);
                        }
                    }
                })
                .show();
    }

    /**
     * Preferences without a key and null values are not reported; booleans are sent as "on" or
     * "off", and anything else as its toString().
     */
    private static void sendSettingAnalytics(final Preference preference, Object value) {
        if (StringUtils.isNotBlank(preference.getKey()) && value != null) {
            String state = value.toString();
            if (value instanceof Boolean) {
                state = Boolean.FALSE.equals(value) ? "off" : "on";
            }
            UdemyApplication.getInstance().sendToAnalytics("Settings - " + preference.getKey(), Constants.LP_ANALYTICS_EVENT_CATEGORY_SETTINGS, new SimpleNameValuePair("state", state));
        }
    }

}
