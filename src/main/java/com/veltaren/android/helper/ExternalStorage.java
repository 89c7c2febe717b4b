package com.veltaren.android.helper;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The device's storage for downloads: the primary external storage ("sdCard") and, when the
 * device names one, a removable card ("externalSdCard").
 */
public final class ExternalStorage {

    public static final String SD_CARD = "sdCard";
    public static final String EXTERNAL_SD_CARD = "externalSdCard";

    private ExternalStorage() {
    }

    public static boolean isAvailable() {
        String state = Environment.getExternalStorageState();
        // Read-only media still counts as available here; only isWritable tells whether writing is
        // possible.
        return Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
    }

    public static boolean isWritable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static Map<String, File> getAllStorageLocations() {
        Map<String, File> locations = new HashMap<>();
        // The primary storage is always in the map, even when it is not mounted.
        locations.put(SD_CARD, Environment.getExternalStorageDirectory());
        String secondary = System.getenv("SECONDARY_STORAGE");
        if (!TextUtils.isEmpty(secondary)) {
            // The variable may list several paths joined by colons, and only the first is used:
            // "/storage/sdcard1:/storage/usb0" gives /storage/sdcard1.
            File card = new File(secondary.split(":")[0]);
            // The card is listed only when it exists and the app can write to it.
            if (card.exists() && card.canWrite()) {
                locations.put(EXTERNAL_SD_CARD, card);
            }
        }
        return locations;
    }
}
