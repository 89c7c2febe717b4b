package com.evdenor.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.evdenor.manager.exception.ValidationException;
import com.evdenor.manager.preferences.EvdeNorPreference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps typed preferences in persistent storage. Each key is stored under several prefixes: PREFS_
 * for the value, PREFSLABEL_, PREFSTYPE_, and PREFSNUMTYPE_ for numbers. A preference must be
 * declared in preferenceMap in this session before it can be persisted.
 */
class EvdeNorPreferencesManager {

    private EvdeNorPersistenceManager persistenceManager;

    private Map<String, EvdeNorPreference> preferenceMap = new HashMap<String, EvdeNorPreference>();;

    public EvdeNorPreferencesManager(Context context) {

        this.persistenceManager = new EvdeNorPersistenceManager(context);

    }

    /**
     * Make available a preference for EvdeNor preference update. This call must
     * be made before any update.
     * 
     * @param key unique key name for this preference.
     * @param label human readable label for this preference.
     * @param type preference type one of string,number or boolean.
     * @throws ValidationException
     */
    protected void declarePreference(String key, String label,
            EvdeNorPreference.Type type) throws ValidationException {

        if (!isValidKey(key)) {
            throw new ValidationException("Invalid Key");
        }

        if (!isValidLabel(label)) {
            throw new ValidationException("Invalid Label");
        }

        if (type == null) {
            throw new ValidationException("Invalid Type");
        }

        EvdeNorPreference pref = new EvdeNorPreference();
        pref.setKey(key);
        pref.setLabel(label);
        pref.setType(type);

        // Declaring a key again replaces the earlier declaration.
        preferenceMap.put(key, pref);

    }

    /**
     * Returns false for an undeclared key. Returns true only if the value, label and type all
     * saved; for numbers, the number subtype must save too. A null value or a mismatched type
     * throws.
     */
    protected boolean persistPreference(String key, Object value)
            throws ValidationException {
        boolean isPersisted = true;

        boolean isValuePersisted = false;
        boolean isLabelPersisted = false;
        boolean isTypePersisted = false;

        Log.d("evdenor", "PPM key: " + key + ", value: " + value);

        if (preferenceMap.containsKey(key)) {

            Log.d("evdenor", "PPM mPreferenceTempHolder.containsKey");

            if (!isValidKey(key)) {
                throw new ValidationException("Invalid Key");
            }

            Log.d("evdenor", "PPM isValidKey");

            EvdeNorPreference preference = preferenceMap.get(key);
            EvdeNorPreference.Type type = preference.getType();

            if (!isValueTypeMatching(type, value)) {
                throw new ValidationException(
                        "value type different from the type declared.");
            }

            // The type is written before the value. A failure partway through can leave some
            // prefixes saved and others not.
            isTypePersisted = persistenceManager.saveString("PREFSTYPE_"
                    + key, type.toString());
            boolean isNumPersisted = false;

            if (type == EvdeNorPreference.Type.STRING) {

                isValuePersisted = persistenceManager.saveString("PREFS_"
                        + key, (String) value);

            } else if (type == EvdeNorPreference.Type.NUMBER) {

                // Doubles and Longs are stored under different storage types. PREFSNUMTYPE_
                // records which one was used, so getPreference can read the value back the same
                // way.
                if (value instanceof Double) {

                    isValuePersisted = persistenceManager
                            .saveDouble("PREFS_" + key,
                                    (Double) value);
                    isNumPersisted = persistenceManager.saveString(
                            "PREFSNUMTYPE_" + key, Double.class
                                    .getSimpleName());

                } else {

                    isValuePersisted = persistenceManager.saveLong(
                            "PREFS_" + key, (Long) value);
                    isNumPersisted = persistenceManager.saveString(
                            "PREFSNUMTYPE_" + key, Long.class
                                    .getSimpleName());

                }

                isValuePersisted = isValuePersisted && isNumPersisted ? true
                        : false;

            } else if (type == EvdeNorPreference.Type.BOOLEAN) {
                isValuePersisted = persistenceManager.saveBoolean(
                        "PREFS_" + key, (Boolean) value);
            }

            isLabelPersisted = persistenceManager.saveString(
                    "PREFSLABEL_" + key, preference.getLabel());

            Log.d("evdenor", "PPM isValuePersisted: " + isValuePersisted
                    + ",isLabelPersisted: " + isLabelPersisted
                    + ",isTypePersisted: " + isTypePersisted);

            isPersisted = isValuePersisted && isLabelPersisted
                    && isTypePersisted ? true : false;

        } else {
            isPersisted = false;
        }

        return isPersisted;
    }

    protected EvdeNorPreference getPreference(String key) {

        EvdeNorPreference preference = null;

        // All three entries must exist, or the method returns null. For example, a key with only a
        // value and a label saved gives null.
        if (persistenceManager.containsKey("PREFS_" + key)
                && persistenceManager.containsKey("PREFSLABEL_"
                        + key)
                && persistenceManager.containsKey("PREFSTYPE_"
                        + key)) {

            // valueOf throws if the stored type text is not a Type constant name.
            EvdeNorPreference.Type type = EvdeNorPreference.Type.valueOf(persistenceManager
                            .getString("PREFSTYPE_" + key));

            preference = new EvdeNorPreference();
            preference.setKey(key);
            preference.setType(type);

            if (type == EvdeNorPreference.Type.STRING) {

                preference.setValue(persistenceManager.getString("PREFS_"
                        + key));

            } else if (type == EvdeNorPreference.Type.NUMBER) {

                String localType = persistenceManager
                        .getString("PREFSNUMTYPE_" + key);

                // If the number subtype is missing or unknown, the value stays unset.
                if (Long.class.getSimpleName().equalsIgnoreCase(localType)) {
                    preference
                            .setValue(persistenceManager.getLong("PREFS_"
                                    + key));
                } else if (Double.class.getSimpleName().equalsIgnoreCase(
                        localType)) {
                    preference
                            .setValue(persistenceManager.getDouble("PREFS_"
                                    + key));
                }

            } else if (type == EvdeNorPreference.Type.BOOLEAN) {

            	preference.setValue(persistenceManager.getBoolean("PREFS_"
                        + key));

            }

            preference.setLabel(persistenceManager.getString("PREFSLABEL_"
                    + key));

        }

        return preference;

    }

    /**
     * Rebuilds preferences from storage alone, not from the declarations. Any entry without a
     * matching prefix is skipped.
     */
    protected List<EvdeNorPreference> getAllPreferences() {

        Log.d("evdenor", "Get All EvdeNor Preferences");
        Map<String, EvdeNorPreference> preferenceMap = new HashMap<String, EvdeNorPreference>();;

        Map<String, ?> persistenceManagerMap = persistenceManager.getAll();

        Log.d("evdenor", "mEvdeNorPersistenceManagerMap: "
                + persistenceManagerMap.size());

        for (Map.Entry<String, ?> entry : persistenceManagerMap.entrySet()) {

            String key = entry.getKey();

            Log.d("evdenor", "key: " + key);

            // PREFSNUMTYPE_ entries do not match these prefixes, so they are skipped here.
            if (!(key.startsWith("PREFS_")
                    || key.startsWith("PREFSLABEL_") || key
                    .startsWith("PREFSTYPE_"))) {
                continue;
            }

            Object value = entry.getValue();

            EvdeNorPreference preference;
            String preferenceKey = stripKeyPrefix(key);

            if (preferenceMap.containsKey(preferenceKey)) {
                preference = preferenceMap.get(preferenceKey);
            } else {
                preference = new EvdeNorPreference();
                preference.setKey(preferenceKey);
            }

            if (key.equals("PREFS_" + preferenceKey)) {

                // Values are returned exactly as the storage gives them back, with no type
                // conversion.
                preference.setValue(value);

            } else if (key.equals("PREFSLABEL_" + preferenceKey)) {

                preference.setLabel(String.valueOf(value));

            } else if (key.equals("PREFSTYPE_" + preferenceKey)) {

                preference.setType(EvdeNorPreference.Type.valueOf(String.valueOf(value)));
            }

            Log.d("evdenor", "key: " + preferenceKey + ", pref: "
                    + preference.getValue());

            preferenceMap.put(preferenceKey, preference);

        }

        return new ArrayList<EvdeNorPreference>(preferenceMap.values());
    }

    /**
     * Removes the stored values and the declaration, so the key must be declared again before it
     * can be persisted.
     */
    protected void removePreference(String key) {
        removePersistedValues(key);
        preferenceMap.remove(key);
    }

    /*
     * Removes all the values persisted for a key
     */
    private void removePersistedValues(String key) {

        if (persistenceManager.containsKey("PREFS_" + key)) {
            persistenceManager.remove("PREFS_" + key);
        }

        if (persistenceManager.containsKey("PREFSNUMTYPE_"
                + key)) {
            persistenceManager.remove("PREFSNUMTYPE_" + key);
        }

        if (persistenceManager.containsKey("PREFSLABEL_" + key)) {
            persistenceManager.remove("PREFSLABEL_" + key);
        }

        if (persistenceManager.containsKey("PREFSTYPE_" + key)) {
            persistenceManager.remove("PREFSTYPE_" + key);
        }

    }

    protected void clearPreferences() {

        // Only keys that still have a value, label or type entry are found. A leftover
        // PREFSNUMTYPE_ entry with nothing else remains.
        List<EvdeNorPreference> preferenceList = getAllPreferences();

        for (EvdeNorPreference preference : preferenceList) {
            removePersistedValues(preference.getKey());
        }

        preferenceMap.clear();
    }

    /*
     * Removes the value, label or type prefix from the key name
     */
    private String stripKeyPrefix(String key) {

        // PREFSLABEL_ is checked before PREFS_ on purpose, because "PREFS_" is not a prefix of
        // "PREFSLABEL_". replaceAll also strips the prefix wherever it appears inside the key. For
        // example, "PREFS_aPREFS_b" becomes "ab".
        if (key.startsWith("PREFSLABEL_")) {

            key = key.replaceAll("PREFSLABEL_", "").trim();

        } else if (key.startsWith("PREFS_")) {

            key = key.replaceAll("PREFS_", "").trim();

        } else if (key.startsWith("PREFSTYPE_")) {

            key = key.replaceAll("PREFSTYPE_", "").trim();
        }

        return key;
    }

    /**
     * Validate the key for allowed length and characters
     * 
     * @param key
     * @return
     */
    private boolean isValidKey(String key) {

        boolean isValid = false;

        // Keys are 1 to 25 characters, each a letter, digit or underscore. For example,
        // "news_alerts" passes, while "news-alerts" and a 26-character key fail.
        if (!TextUtils.isEmpty(key)) {
            // Max 25 characters of alphabets, digits or _ are allowed

            Pattern pattern = Pattern
                    .compile("^([a-zA-Z0-9_]{1,25})$");
            Matcher matcher = pattern.matcher(key);
            isValid = matcher.matches();

        }

        return isValid;

    }

    /**
     * The value should match the type of preference declared.
     * 
     * @param type
     * @param value
     * @return
     */
    private boolean isValueTypeMatching(EvdeNorPreference.Type type,
            Object value) {
        boolean isValueOfKnownInstance = false;

        // A null value never matches any type.
        if (value == null) {

            isValueOfKnownInstance = false;

        } else {

            if (type == EvdeNorPreference.Type.BOOLEAN) {

                isValueOfKnownInstance = (value instanceof Boolean);

            } else if (type == EvdeNorPreference.Type.NUMBER) {

                // Only boxed Long or Double count as numbers. An Integer, for example 5 rather
                // than 5L, is rejected.
                isValueOfKnownInstance = (value instanceof Long)
                        || (value instanceof Double);

            } else if (type == EvdeNorPreference.Type.STRING) {

                isValueOfKnownInstance = (value instanceof String);
            }

        }

        return isValueOfKnownInstance;
    }

    /*
     * Labels must not be empty and may be at most 1024 characters long
     */
    private boolean isValidLabel(String label) {

        boolean isValid = false;

        if (!TextUtils.isEmpty(label)) {

            // The limit is exactly 1024, so a 1024-character label passes and a 1025-character
            // label fails.
            if (label.length() <= 1024) {
                isValid = true;
            }

        }
        return isValid;
    }
}
