package com.veltaren.android.util;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.veltaren.android.UdemyApplication;

/**
 * Static accessors for SecurePreferences entries; the default returned when a key is unset is
 * given per getter.
 */
public class AppData {

    public static void setVideoQuality(String videoQuality) {
        SecurePreferences.getInstance().putObject("VideoQuality", videoQuality);
    }

    public static boolean isBackgroundAudioMode() {
        // Background audio is on unless it has been explicitly stored as false.
        return SecurePreferences.getInstance().getBoolean("background_audio_mode", true);
    }

    public static boolean isWwanAsked() {
        return SecurePreferences.getInstance().getBoolean("WWAN_ASKED", false);
    }

    public static void setWwanAsked(boolean mode) {
        SecurePreferences.getInstance().putObject("WWAN_ASKED", mode);
    }
    
    public static void setDownloadOnWifiOnly(boolean mode) {
        SecurePreferences.getInstance().putObject("download_on_wifi_only", mode);
    }
    
    public static boolean isDownloadOnWifiOnly() {
        // Defaults to true, so downloads are limited to Wi-Fi until the user turns this off.
        return SecurePreferences.getInstance().getBoolean("download_on_wifi_only", true);
    }

    public static SharedPreferences getPreferences() {
        // Returns the plain default SharedPreferences, which is a separate store from
        // SecurePreferences.
        return PreferenceManager.getDefaultSharedPreferences(UdemyApplication.getInstance());
    }
}
