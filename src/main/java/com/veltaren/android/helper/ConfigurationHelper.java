package com.veltaren.android.helper;

import android.support.v4.util.ArrayMap;

import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;

/**
 * Holds build-time feature flags read from boolean resources, cached once per process.
 */
public class ConfigurationHelper {

    private static ConfigurationHelper instance = null;
    /**
     * Keys are resource ids turned into strings, so lookups must use String.valueOf on the same
     * R.bool id.
     */
    private static ArrayMap<String, Boolean> flags = null;

    /**
     * Lazy singleton without synchronization; concurrent first calls may each create an instance,
     * and loadFlags can race.
     */
    public static ConfigurationHelper getInstance() {
        if (instance == null) {
            instance = new ConfigurationHelper();
            // Flags load only with the first instance; the accessors read the static map and fail
            // if it was never loaded.
            loadFlags();
        }
        return instance;
    }

    /**
     * Runs once, because the null check skips any later call. A new flag needs an entry here as
     * well as an accessor, or its accessor returns false.
     */
    private static void loadFlags() {
        if (flags == null) {
            flags = new ArrayMap<>();
            flags.put(String.valueOf(R.bool.isAppIndexEnabled), UdemyApplication.getInstance().getResources()
                    .getBoolean(R.bool.isAppIndexEnabled));
            flags.put(String.valueOf(R.bool.isPostEnrollmentEnabled), UdemyApplication.getInstance().getResources()
                    .getBoolean(R.bool.isPostEnrollmentEnabled));
            flags.put(String.valueOf(R.bool.updateCoursePriceFromPlayServicesEnabled), UdemyApplication.getInstance()
                    .getResources().getBoolean(R.bool.updateCoursePriceFromPlayServicesEnabled));
            flags.put(String.valueOf(R.bool.isWishlistAllowed), UdemyApplication.getInstance().getResources()
                    .getBoolean(R.bool.isWishlistAllowed));
            flags.put(String.valueOf(R.bool.isOrganizationSettingsEnabled), UdemyApplication.getInstance()
                    .getResources().getBoolean(R.bool.isOrganizationSettingsEnabled));
            flags.put(String.valueOf(R.bool.isUserTokenUnreliable), UdemyApplication.getInstance()
                    .getResources().getBoolean(R.bool.isUserTokenUnreliable));
            flags.put(String.valueOf(R.bool.isStartLogOutActivityAllowed), UdemyApplication.getInstance()
                    .getResources().getBoolean(R.bool.isStartLogOutActivityAllowed));
            flags.put(String.valueOf(R.bool.isGetSubscriberCurriculumEnabled), UdemyApplication.getInstance()
                    .getResources().getBoolean(R.bool.isGetSubscriberCurriculumEnabled));
            flags.put(String.valueOf(R.bool.isNPSCheckEnabled), UdemyApplication.getInstance()
                    .getResources().getBoolean(R.bool.isNPSCheckEnabled));
            flags.put(String.valueOf(R.bool.isEmailValidationEnabled), UdemyApplication.getInstance()
                    .getResources().getBoolean(R.bool.isEmailValidationEnabled));
            flags.put(String.valueOf(R.bool.isUserCanBrowseEntireApp), UdemyApplication.getInstance()
                    .getResources().getBoolean(R.bool.isUserCanBrowseEntireApp));
            flags.put(String.valueOf(R.bool.isPushNotificationAllowed), UdemyApplication.getInstance()
                    .getResources().getBoolean(R.bool.isPushNotificationAllowed));
            flags.put(String.valueOf(R.bool.isSearchIntroAllowed), UdemyApplication.getInstance()
                    .getResources().getBoolean(R.bool.isSearchIntroAllowed));
            flags.put(String.valueOf(R.bool.isMultipleObjectGraphAllowed), UdemyApplication.getInstance()
                    .getResources().getBoolean(R.bool.isMultipleObjectGraphAllowed));
        }
    }

    public boolean isAppIndexEnabled() {
        // Boolean.TRUE.equals turns a missing key into false rather than a null unboxing error.
        return Boolean.TRUE.equals(flags.get(String.valueOf(R.bool.isAppIndexEnabled)));
    }

    public boolean isPostEnrollmentEnabled() {
        return Boolean.TRUE.equals(flags.get(String.valueOf(R.bool.isPostEnrollmentEnabled)));
    }

    public boolean isUpdateCoursePriceFromPlayServicesEnabled() {
        // The resource name lacks the is prefix that the method name carries, so keep the two in
        // step when renaming.
        return Boolean.TRUE.equals(flags.get(String.valueOf(R.bool.updateCoursePriceFromPlayServicesEnabled)));
    }

    public boolean isWishlistAllowed() {
        return Boolean.TRUE.equals(flags.get(String.valueOf(R.bool.isWishlistAllowed)));
    }

    public boolean isOrganizationSettingsEnabled() {
        return Boolean.TRUE.equals(flags.get(String.valueOf(R.bool.isOrganizationSettingsEnabled)));
    }

    public boolean isUserTokenUnreliable() {
        return Boolean.TRUE.equals(flags.get(String.valueOf(R.bool.isUserTokenUnreliable)));
    }

    public boolean isStartLogOutActivityAllowed() {
        return Boolean.TRUE.equals(flags.get(String.valueOf(R.bool.isStartLogOutActivityAllowed)));
    }

    public boolean isGetSubscriberCurriculumEnabled() {
        return Boolean.TRUE.equals(flags.get(String.valueOf(R.bool.isGetSubscriberCurriculumEnabled)));
    }

    public boolean isNPSCheckEnabled() {
        return Boolean.TRUE.equals(flags.get(String.valueOf(R.bool.isNPSCheckEnabled)));
    }

    public boolean isEmailValidationEnabled() {
        return Boolean.TRUE.equals(flags.get(String.valueOf(R.bool.isEmailValidationEnabled)));
    }

    public boolean isUserCanBrowseEntireApp() {
        return Boolean.TRUE.equals(flags.get(String.valueOf(R.bool.isUserCanBrowseEntireApp)));
    }

    public boolean isPushNotificationAllowed() {
        return Boolean.TRUE.equals(flags.get(String.valueOf(R.bool.isPushNotificationAllowed)));
    }

    public boolean isSearchIntroAllowed() {
        return Boolean.TRUE.equals(flags.get(String.valueOf(R.bool.isSearchIntroAllowed)));
    }

    public boolean isMultipleObjectGraphAllowed() {
        return Boolean.TRUE.equals(flags.get(String.valueOf(R.bool.isMultipleObjectGraphAllowed)));
    }
}
