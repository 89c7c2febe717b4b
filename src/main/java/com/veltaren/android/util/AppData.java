package com.veltaren.android.util;

import android.content.SharedPreferences;

import android.preference.PreferenceManager;
import android.util.Base64;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.service.EncryptionHelper;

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

    public static String getVideoPlayerQuality() {
        return SecurePreferences.getInstance().getString("VideoPlayerQuality", "");
    }

    public static void setVideoPlayerQuality(String quality) {
        SecurePreferences.getInstance().putObject("VideoPlayerQuality", quality);
    }

    /**
     * Video keeps playing as audio in the background while the background audio setting is on.
     */
    public static boolean isBackgroundPlayerAllowed() {
        return isBackgroundAudioMode();
    }

    public static boolean isEncryptionIsWorking() {
        return SecurePreferences.getInstance().getBoolean("encryption_is_working", true);
    }

    public static void setEncryptionIsWorking(boolean working) {
        SecurePreferences.getInstance().putObject("encryption_is_working", working);
    }

    public static void setUserSetReminder() {
        SecurePreferences.getInstance().putObject("user_set_reminder", true);
    }

    /**
     * Whether the video settings tooltip was shown before; the call counts as showing it, so it
     * is offered once.
     */
    public static boolean isVideoSettingsToolTipDisplayed() {
        SecurePreferences preferences = SecurePreferences.getInstance();
        boolean displayed = preferences.getBoolean("video_settings_tooltip_displayed", false);
        if (!displayed) {
            preferences.putObject("video_settings_tooltip_displayed", true);
        }
        return displayed;
    }

    /**
     * The key of the downloaded videos' encryption: made once on this device and kept in the
     * secure preferences.
     */
    public static byte[] getEncryptionKey() {
        SecurePreferences preferences = SecurePreferences.getInstance();
        String stored = preferences.getRawString("video_encryption_key");
        if (stored != null) {
            return Base64.decode(stored, Base64.NO_WRAP);
        }
        byte[] key = EncryptionHelper.createKey();
        preferences.putObject("video_encryption_key", Base64.encodeToString(key, Base64.NO_WRAP));
        return key;
    }
}
