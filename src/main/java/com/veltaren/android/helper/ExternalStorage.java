package com.veltaren.android.helper;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The state and the places of the device's shared storage.
 */
public final class ExternalStorage {

    public static final String SD_CARD = "sdCard";
    public static final String EXTERNAL_SD_CARD = "externalSdCard";

    private ExternalStorage() {
    }

    /**
     * True when the primary shared storage is mounted, for reading at least.
     */
    public static boolean isAvailable() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
    }

    /**
     * True when the primary shared storage is mounted for writing.
     */
    public static boolean isWritable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * The mounted storage roots: the primary one under {@link #SD_CARD} and, when the device has a
     * removable card that is mounted, that card under {@link #EXTERNAL_SD_CARD}.
     */
    public static Map<String, File> getAllStorageLocations() {
        Map<String, File> locations = new HashMap<>();
        File primary = Environment.getExternalStorageDirectory();
        if (primary != null) {
            locations.put(SD_CARD, primary);
        }
        // The system lists the secondary (removable) storage roots in this variable, ':'-separated.
        String secondary = System.getenv("SECONDARY_STORAGE");
        if (!TextUtils.isEmpty(secondary)) {
            for (String path : secondary.split(":")) {
                File root = new File(path);
                if (root.isDirectory() && root.canRead()
                        && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState(root))) {
                    locations.put(EXTERNAL_SD_CARD, root);
                    break;
                }
            }
        }
        return locations;
    }
}
