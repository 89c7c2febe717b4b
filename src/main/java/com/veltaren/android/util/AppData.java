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

    /**
     * The quality the user chose in the player ("" or unset: automatic).
     */
    public static String getVideoPlayerQuality() {
        return SecurePreferences.getInstance().getString("VideoQuality", "");
    }

    public static void setVideoPlayerQuality(String videoQuality) {
        setVideoQuality(videoQuality);
    }

    /**
     * Whether a lecture keeps playing in the background: the background audio setting.
     */
    public static boolean isBackgroundPlayerAllowed() {
        return isBackgroundAudioMode();
    }

    public static boolean isVideoSettingsToolTipDisplayed() {
        return SecurePreferences.getInstance().getBoolean("video_settings_tooltip_displayed", false);
    }

    public static void setUserSetReminder() {
        SecurePreferences.getInstance().putObject("user_set_reminder", true);
    }

    /**
     * False once playing an encrypted download has failed on this device.
     */
    public static boolean isEncryptionIsWorking() {
        return SecurePreferences.getInstance().getBoolean("encryption_is_working", true);
    }

    public static void setEncryptionIsWorking(boolean working) {
        SecurePreferences.getInstance().putObject("encryption_is_working", working);
    }

    /**
     * The key of this device's encrypted downloads, made and kept on first use.
     */
    public static byte[] getEncryptionKey() {
        String stored = SecurePreferences.getInstance().getString("encryption_key", null);
        if (stored == null) {
            byte[] key = EncryptionHelper.createKey();
            SecurePreferences.getInstance().putObject("encryption_key", Base64.encodeToString(key, Base64.NO_WRAP));
            return key;
        }
        return Base64.decode(stored, Base64.NO_WRAP);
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
