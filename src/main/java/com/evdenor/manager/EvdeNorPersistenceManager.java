package com.evdenor.manager;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * The push SDK's key-value store, kept in its own shared preferences file. Each save reports
 * whether it was written; a double is kept as its long bits.
 */
class EvdeNorPersistenceManager {

    private final SharedPreferences preferences;

    EvdeNorPersistenceManager(Context context) {
        preferences = context.getSharedPreferences("evdenor", Context.MODE_PRIVATE);
    }

    boolean saveString(String key, String value) {
        // commit blocks until the write is done, which gives the boolean each save returns.
        return preferences.edit().putString(key, value).commit();
    }

    boolean saveLong(String key, long value) {
        return preferences.edit().putLong(key, value).commit();
    }

    boolean saveDouble(String key, double value) {
        // Raw bits keep the exact double, NaN payloads included; 1.0 is stored as the long
        // 0x3FF0000000000000.
        return preferences.edit().putLong(key, Double.doubleToRawLongBits(value)).commit();
    }

    boolean saveBoolean(String key, boolean value) {
        return preferences.edit().putBoolean(key, value).commit();
    }

    String getString(String key) {
        // A missing key reads as null.
        return preferences.getString(key, null);
    }

    long getLong(String key) {
        return preferences.getLong(key, 0L);
    }

    double getDouble(String key) {
        // A missing key reads as bits 0, which is 0.0.
        return Double.longBitsToDouble(preferences.getLong(key, 0L));
    }

    boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    boolean containsKey(String key) {
        return preferences.contains(key);
    }

    void remove(String key) {
        // Unlike the saves, the commit result is not returned.
        preferences.edit().remove(key).commit();
    }

    Map<String, ?> getAll() {
        return preferences.getAll();
    }
}
